package cache.wind.money.fragments;

class BalanceSubscriber
    implements c.c.b_2 {
    final DateBalanceListFragment fragment;

    BalanceSubscriber(DateBalanceListFragment fragment)
    {
        this.fragment = fragment;
    }

    public void subscribeAll(c.e.a_2 group)
    {
        group.a(new BalanceDateComparator3(this)).a(new BalanceListSubscriber(this));
    }

    @Override
    public void a(Object obj)
    {
        subscribeAll((c.e.a_2)obj);
    }
}
