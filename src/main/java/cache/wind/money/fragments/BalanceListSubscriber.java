package cache.wind.money.fragments;

import java.util.List;

class BalanceListSubscriber
    implements rx.functions.Action1 {
    final BalanceSubscriber subscriber;

    BalanceListSubscriber(BalanceSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    @Override
    public void call(Object o)
    {
        processBalances((List)o);
    }

    public void processBalances(List balances)
    {
        rx.Observable.from(balances).groupBy(new BalanceIdMapper(this)).subscribe(new BalanceSaveSubscriber(this));
    }
}
