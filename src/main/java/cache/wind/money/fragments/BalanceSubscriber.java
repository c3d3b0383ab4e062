package cache.wind.money.fragments;

class BalanceSubscriber
    implements rx.functions.Action1 {
    final IncomesFrequencyTabFragment fragment;

    BalanceSubscriber(IncomesFrequencyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    public void subscribeAll(rx.observables.GroupedObservable group)
    {
        group.toSortedList(new IncomesFrequencyBalanceDateComparator(this)).subscribe(new BalanceListSubscriber(this));
    }

    @Override
    public void call(Object o)
    {
        subscribeAll((rx.observables.GroupedObservable)o);
    }
}
