/*
 * Adds each summed balance to the tab fragment's adapter through addBalanceByDate. The fragment is
 * reached via the chain TagGroupSubscriber, TagGrouper, PeriodGroupSubscriber.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import rx.functions.Action1;

class ExpensesFrequencyShowSumAction implements Action1 {

    final ExpensesFrequencyTagGroupSubscriber parent;

    ExpensesFrequencyShowSumAction(ExpensesFrequencyTagGroupSubscriber parent) {
        this.parent = parent;
    }

    public void showSum(Balance balance) {
        parent.parent.parent.fragment.adapter.addBalanceByDate(balance);
    }

    @Override
    public void call(Object o) {
        showSum((Balance) o);
    }
}
