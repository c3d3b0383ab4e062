package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceSavedConsumer
    implements rx.functions.Action1 {
    final BalanceSaveSubscriber saveSubscriber;

    BalanceSavedConsumer(BalanceSaveSubscriber saveSubscriber)
    {
        this.saveSubscriber = saveSubscriber;
    }

    public void onBalanceSaved(Balance balance)
    {
        saveSubscriber.listSubscriber.subscriber.fragment.adapter.updateBalance(balance);
    }

    @Override
    public void call(Object o)
    {
        onBalanceSaved((Balance)o);
    }
}
