package cache.wind.money.fragments;

import java.util.List;

class BalanceListSubscriber
    implements c.c.b_2 {
    final BalanceSubscriber subscriber;

    BalanceListSubscriber(BalanceSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    @Override
    public void a(Object obj)
    {
        processBalances((List)obj);
    }

    public void processBalances(List list)
    {
        c.c_2.a(list).c(new BalanceIdMapper(this)).a(new BalanceSaveSubscriber(this));
    }
}
