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
    public void call(Object obj)
    {
        processBalances((List)obj);
    }

    public void processBalances(List list)
    {
        rx.Observable.from(list).groupBy(new BalanceIdMapper(this)).subscribe(new BalanceSaveSubscriber(this));
    }
}
