/*
 * Last step of the frequency pipeline: hands each summed balance to the fragment's adapter,
 * reached through the owner chain of tag group subscriber, tag grouper, period group subscriber
 * and fragment.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class IncomesFrequencyShowSumAction
    implements rx.functions.Action1 {
    final IncomesFrequencyTagGroupSubscriber owner;

    IncomesFrequencyShowSumAction(IncomesFrequencyTagGroupSubscriber owner)
    {
        this.owner = owner;
    }

    public void showSum(Balance balance)
    {
        owner.owner.owner.fragment.adapter.addBalanceByPeriod(balance);
    }

    @Override
    public void call(Object o)
    {
        showSum((Balance)o);
    }
}
