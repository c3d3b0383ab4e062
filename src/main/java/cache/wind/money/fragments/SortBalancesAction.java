package cache.wind.money.fragments;

class SortBalancesAction implements rx.functions.Action1 {
    final IncomesLatestTabFragment fragment;
    SortBalancesAction(IncomesLatestTabFragment parent) { this.fragment = parent; }
    public void sortAndEmit(rx.observables.GroupedObservable group) { group.toSortedList(new IncomesLatestBalanceDateComparator(this)).subscribe(new GroupBalancesAction(this)); }
    @Override
    public void call(Object group) { sortAndEmit((rx.observables.GroupedObservable) group); }
}
