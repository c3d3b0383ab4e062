package cache.wind.money.fragments;

import android.widget.TextView;

import com.trello.rxlifecycle.FragmentEvent;

class AmountFieldBinder implements rx.functions.Action1<rx.observables.GroupedObservable> {

    final BalancesFragment fragment;
    final TextView view;

    AmountFieldBinder(BalancesFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void call(rx.observables.GroupedObservable group) {
        group.toList()
                .concatMap(new BalanceTotalsReducer(this))
                .filter(new NonZeroBalanceFilter(this))
                .map(new BalanceLabelFunc(this))
                .map(new CommaStripper(this))
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AmountInputFormatter(this));
    }
}
