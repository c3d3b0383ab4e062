/*
 * Sorts each period group's balances by ascending date once the group completes, then feeds the
 * sorted list to a new tag grouper.
 */
package cache.wind.money.fragments;

class IncomesLatestPeriodGroupSubscriber implements rx.functions.Action1 {
    final IncomesLatestTabFragment fragment;
    IncomesLatestPeriodGroupSubscriber(IncomesLatestTabFragment parent) { this.fragment = parent; }
    public void sortGroup(rx.observables.GroupedObservable group) { group.toSortedList(new IncomesLatestBalanceDateComparator(this)).subscribe(new IncomesLatestTagGrouper(this)); }
    @Override
    public void call(Object group) { sortGroup((rx.observables.GroupedObservable) group); }
}
