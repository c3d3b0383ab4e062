package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class IncomesFrequencyShowSumAction
    implements rx.functions.Action1 {
    final IncomesFrequencyTagGroupSubscriber saveSubscriber;

    IncomesFrequencyShowSumAction(IncomesFrequencyTagGroupSubscriber saveSubscriber)
    {
        this.saveSubscriber = saveSubscriber;
    }

    public void showSum(Balance balance)
    {
        saveSubscriber.listSubscriber.subscriber.fragment.adapter.updateBalance(balance);
    }

    @Override
    public void call(Object o)
    {
        showSum((Balance)o);
    }
}
