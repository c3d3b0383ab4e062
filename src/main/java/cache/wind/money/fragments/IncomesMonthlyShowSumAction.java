/*
 * RxJava action that adds each Balance it receives to the monthly fragment's adapter, reaching the
 * fragment through the owning tag-group subscriber, which delivers these on the main thread.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class IncomesMonthlyShowSumAction
    implements rx.functions.Action1 {
    final IncomesMonthlyTagGroupSubscriber owner;

    IncomesMonthlyShowSumAction(IncomesMonthlyTagGroupSubscriber owner)
    {
        this.owner = owner;
    }

    public void showSum(Balance balance)
    {
        owner.fragment.adapter.addBalance(balance);
    }

    @Override
    public void call(Object o)
    {
        showSum((Balance)o);
    }
}
