/*
 * For each tag and currency group, collects the balances into a list and passes it through
 * ExpensesLatestBalanceSumReducer with concatMap. The result is delivered on the Android main
 * thread to the show-sum action.
 */
package cache.wind.money.fragments;

class ExpensesLatestTagGroupSubscriber implements rx.functions.Action1 {
    final ExpensesLatestTagGrouper owner;

    ExpensesLatestTagGroupSubscriber(ExpensesLatestTagGrouper owner) {
        this.owner = owner;
    }

    public void sumGroup(rx.observables.GroupedObservable grouped) {
        rx.Observable ref = grouped.toList()
                .concatMap(new ExpensesLatestBalanceSumReducer(this));
        // Three owner hops reach the tab fragment; binding to its DESTROY_VIEW event ends the
        // stream, so no sum reaches the adapter after the view is gone.
        ref.compose(this.owner.owner.owner.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ExpensesLatestShowSumAction(this));
    }

    @Override
    public void call(Object o) {
        sumGroup((rx.observables.GroupedObservable) o);
    }
}
