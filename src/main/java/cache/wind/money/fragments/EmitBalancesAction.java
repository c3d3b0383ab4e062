package cache.wind.money.fragments;

import com.trello.rxlifecycle.FragmentEvent;

class EmitBalancesAction implements rx.functions.Action1 {
    final GroupBalancesAction parent;
    EmitBalancesAction(GroupBalancesAction parent) { this.parent = parent; }

    public void emit(rx.observables.GroupedObservable group) {
        group.toList().concatMap(new MergeBalancesFunction(this)).compose(parent.parent.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SaveBalanceAction(this));
    }

    @Override
    public void call(Object group) { emit((rx.observables.GroupedObservable) group); }
}
