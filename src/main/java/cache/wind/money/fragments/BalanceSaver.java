package cache.wind.money.fragments;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

class BalanceSaver implements Action1 {
    final BalancesGrouper parent;

    BalanceSaver(BalancesGrouper parent) {
        this.parent = parent;
    }

    public void saveBalances(GroupedObservable balanceObservable) {
        balanceObservable.toList()
                .concatMap(new BalanceMerger(this))
                .compose(parent.parent.fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BalanceSaveAction(this));
    }

    @Override
    public void call(Object o) {
        saveBalances((GroupedObservable) o);
    }
}
