/*
 * Gathers each tag group into a list and reduces it with ExpensesFrequencyBalanceSumReducer to one
 * balance. The result reaches ExpensesFrequencyShowSumAction on the main thread. The subscription
 * is bound to the fragment's DESTROY_VIEW, so results arriving after that are dropped.
 */
package cache.wind.money.fragments;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

class ExpensesFrequencyTagGroupSubscriber implements Action1 {
    final ExpensesFrequencyTagGrouper parent;

    ExpensesFrequencyTagGroupSubscriber(ExpensesFrequencyTagGrouper parent) {
        this.parent = parent;
    }

    public void sumGroup(GroupedObservable group) {
        group.toList()
                .concatMap(new ExpensesFrequencyBalanceSumReducer(this))
                .compose(parent.parent.fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExpensesFrequencyShowSumAction(this));
    }

    @Override
    public void call(Object o) {
        sumGroup((GroupedObservable) o);
    }
}
