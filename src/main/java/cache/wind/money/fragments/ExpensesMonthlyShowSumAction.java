/*
 * Final step of the monthly chain: each summed Balance, already moved to the main thread, is
 * appended to the fragment's adapter with addBalance.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class ExpensesMonthlyShowSumAction implements rx.functions.Action1 {
    final ExpensesMonthlyTagGroupSubscriber owner;

    ExpensesMonthlyShowSumAction(ExpensesMonthlyTagGroupSubscriber owner) {
        this.owner = owner;
    }

    public void showSum(Balance balance) {
        this.owner.owner.adapter.addBalance(balance);
    }

    @Override
    public void call(Object o) {
        showSum((Balance) o);
    }
}
