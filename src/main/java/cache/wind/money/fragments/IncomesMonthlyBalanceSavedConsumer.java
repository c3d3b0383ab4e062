package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class IncomesMonthlyBalanceSavedConsumer
    implements rx.functions.Action1 {
    final IncomesMonthlyBalanceSubscriber subscriber;

    IncomesMonthlyBalanceSavedConsumer(IncomesMonthlyBalanceSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    public void onBalanceSaved(Balance balance)
    {
        subscriber.fragment.adapter.addBalance(balance);
    }

    @Override
    public void call(Object o)
    {
        onBalanceSaved((Balance)o);
    }
}
