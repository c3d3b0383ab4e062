package cache.wind.money.fragments;

class BalanceSaveSubscriber
    implements c.c.b_2 {
    final BalanceListSubscriber listSubscriber;

    BalanceSaveSubscriber(BalanceListSubscriber listSubscriber)
    {
        this.listSubscriber = listSubscriber;
    }

    public void loadBalances(c.e.a_2 group)
    {
        group.b().a(new BalanceAggregator(this)).a(listSubscriber.subscriber.fragment.a(com.trello.rxlifecycle.b_2.CREATE_VIEW)).a(c.a.b.a_2.a()).a(new BalanceSavedConsumer(this));
    }

    @Override
    public void a(Object obj)
    {
        loadBalances((c.e.a_2)obj);
    }
}
