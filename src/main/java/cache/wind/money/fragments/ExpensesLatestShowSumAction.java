/*
 * Final step of the latest-expenses chain. Each summed Balance is added to the fragment's adapter
 * with addBalanceByDate, and the fragment is reached by following four owner links up the chain.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class ExpensesLatestShowSumAction implements rx.functions.Action1 {
    final ExpensesLatestTagGroupSubscriber owner;

    ExpensesLatestShowSumAction(ExpensesLatestTagGroupSubscriber owner) {
        this.owner = owner;
    }

    public void showSum(Balance balance) {
        this.owner.owner.owner.owner.adapter.addBalanceByDate(balance);
    }

    @Override
    public void call(Object o) {
        showSum((Balance) o);
    }
}
