package cache.wind.money.fragments;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

class BalancesViewSetup implements Action1 {
    final BalancesFragment fragment;
    final LinearLayout layout;
    final LayoutInflater inflater;

    BalancesViewSetup(BalancesFragment fragment, LinearLayout layout, LayoutInflater inflater) {
        this.fragment = fragment;
        this.layout = layout;
        this.inflater = inflater;
    }

    public void subscribeBalances(GroupedObservable obs) {
        obs.toList()
                .concatMap(new BalanceSummaryMapper(this))
                .filter(new TotalAssetsNonZeroBalanceFilter(this))
                .map(new BalanceLabelMapper(this))
                .map(new RemoveCommasMapper(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TotalAssetsRowUpdater(this));
    }

    @Override
    public void call(Object o) {
        subscribeBalances((GroupedObservable) o);
    }
}
