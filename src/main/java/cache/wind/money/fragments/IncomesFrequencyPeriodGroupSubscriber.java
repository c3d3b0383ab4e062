/*
 * Receives each period group of balances and waits for that group to complete. It then sorts the
 * group's balances by ascending date into one list and passes that list to a new tag grouper,
 * which splits it further for summing.
 */
package cache.wind.money.fragments;

class IncomesFrequencyPeriodGroupSubscriber
    implements rx.functions.Action1 {
    final IncomesFrequencyTabFragment fragment;

    IncomesFrequencyPeriodGroupSubscriber(IncomesFrequencyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    public void sortGroup(rx.observables.GroupedObservable group)
    {
        group.toSortedList(new IncomesFrequencyBalanceDateComparator(this)).subscribe(new IncomesFrequencyTagGrouper(this));
    }

    @Override
    public void call(Object o)
    {
        sortGroup((rx.observables.GroupedObservable)o);
    }
}
