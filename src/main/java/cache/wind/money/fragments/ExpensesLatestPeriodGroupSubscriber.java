/*
 * Receives each grouped stream of balances and collects the group into one list sorted by the
 * balance date comparator. It then hands that sorted list to the tag grouper.
 */
package cache.wind.money.fragments;

class ExpensesLatestPeriodGroupSubscriber implements rx.functions.Action1 {
    final ExpensesLatestTabFragment owner;

    ExpensesLatestPeriodGroupSubscriber(ExpensesLatestTabFragment owner) {
        this.owner = owner;
    }

    public void sortGroup(rx.observables.GroupedObservable grouped) {
        grouped.toSortedList(new ExpensesLatestBalanceDateComparator(this)).subscribe(new ExpensesLatestTagGrouper(this));
    }

    @Override
    public void call(Object o) {
        sortGroup((rx.observables.GroupedObservable) o);
    }
}
