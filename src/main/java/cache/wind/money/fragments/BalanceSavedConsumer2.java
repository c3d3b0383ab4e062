package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceSavedConsumer2
    implements rx.functions.Action1 {
    final BalanceSubscriber2 subscriber;

    BalanceSavedConsumer2(BalanceSubscriber2 subscriber)
    {
        this.subscriber = subscriber;
    }

    public void onBalanceSaved2(Balance balance)
    {
        subscriber.fragment.adapter.addBalance(balance);
    }

    @Override
    public void call(Object obj)
    {
        onBalanceSaved2((Balance)obj);
    }
}
