/*
 * Adds each summed balance to the fragment's adapter, reaching the fragment through tag group
 * subscriber, tag grouper and period group subscriber.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class IncomesLatestShowSumAction implements rx.functions.Action1 {
    final IncomesLatestTagGroupSubscriber parent;
    IncomesLatestShowSumAction(IncomesLatestTagGroupSubscriber parent) { this.parent = parent; }
    public void showSum(Balance balance) { parent.parent.parent.fragment.adapter.addBalanceByPeriod(balance); }
    @Override
    public void call(Object o) { showSum((Balance) o); }
}
