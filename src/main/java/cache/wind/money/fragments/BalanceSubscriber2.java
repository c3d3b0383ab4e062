package cache.wind.money.fragments;

class BalanceSubscriber2
    implements c.c.b_2
{

    public void subscribeAll2(c.e.a_2 group)
    {
        group.b().a(new BalanceAggregator2(this)).a(fragment.a(com.trello.rxlifecycle.b_2.CREATE_VIEW)).a(c.a.b.a_2.a()).a(new BalanceSavedConsumer2(this));
    }

    @Override
    public void a(Object obj)
    {
        subscribeAll2((c.e.a_2)obj);
    }

    BalanceSubscriber2(IncomesFragment2 fragment)
    {
        this.fragment = fragment;
    }

    final IncomesFragment2 fragment;
}
