/*
 * For each tag and currency group, gathers the balances into a list and reduces them to one
 * summary Balance with the monthly sum reducer. That Balance is delivered on the main thread to
 * the show-sum action.
 */
package cache.wind.money.fragments;

class ExpensesMonthlyTagGroupSubscriber implements rx.functions.Action1 {
    final ExpensesMonthlyTabFragment owner;

    ExpensesMonthlyTagGroupSubscriber(ExpensesMonthlyTabFragment owner) {
        this.owner = owner;
    }

    public void sumGroup(rx.observables.GroupedObservable grouped) {
        rx.Observable ref = grouped.toList()
                .concatMap(new ExpensesMonthlyBalanceSumReducer(this));
        // Binding until DESTROY_VIEW stops delivery once the view is gone, so the adapter is not
        // touched after that.
        ref.compose(this.owner.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ExpensesMonthlyShowSumAction(this));
    }

    @Override
    public void call(Object o) {
        sumGroup((rx.observables.GroupedObservable) o);
    }

}
