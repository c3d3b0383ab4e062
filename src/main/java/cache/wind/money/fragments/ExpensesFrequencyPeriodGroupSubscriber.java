/*
 * Sorts each incoming group of balances by date, earliest first. The sorted list goes to an
 * ExpensesFrequencyTagGrouper. toSortedList emits only after the group completes.
 */
package cache.wind.money.fragments;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

class ExpensesFrequencyPeriodGroupSubscriber implements Action1 {

    final ExpensesFrequencyTabFragment fragment;

    ExpensesFrequencyPeriodGroupSubscriber(ExpensesFrequencyTabFragment fragment) {
        this.fragment = fragment;
    }

    public void sortGroup(GroupedObservable group) {
        group.toSortedList(new ExpensesFrequencyBalanceDateComparator(this))
                .subscribe(new ExpensesFrequencyTagGrouper(this));
    }

    @Override
    public void call(Object o) {
        sortGroup((GroupedObservable) o);
    }
}
