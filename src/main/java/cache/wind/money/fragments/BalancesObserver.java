package cache.wind.money.fragments;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

class BalancesObserver implements Action1 {

    final ExpensesFrequencyTabFragment fragment;

    BalancesObserver(ExpensesFrequencyTabFragment fragment) {
        this.fragment = fragment;
    }

    public void observeBalances(GroupedObservable group) {
        group.toSortedList(new BalanceDateComparator(this))
                .subscribe(new BalancesGrouper(this));
    }

    @Override
    public void call(Object o) {
        observeBalances((GroupedObservable) o);
    }
}
