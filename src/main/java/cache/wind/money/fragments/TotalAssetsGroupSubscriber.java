/*
 * Turns each grouped stream of balances into a row in the given layout. The group is collected
 * into a list, passed through a reducer, a filter and two maps, and handed to a row updater on the
 * main thread.
 */
package cache.wind.money.fragments;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

class TotalAssetsGroupSubscriber implements Action1 {
    final BalancesFragment fragment;
    /**
     * This is the target layout for the rows; the step classes reach it through this subscriber.
     */
    final LinearLayout layout;
    final LayoutInflater inflater;

    TotalAssetsGroupSubscriber(BalancesFragment fragment, LinearLayout layout, LayoutInflater inflater) {
        this.fragment = fragment;
        this.layout = layout;
        this.inflater = inflater;
    }

    public void sumGroup(GroupedObservable group) {
        // toList waits for the group to complete before anything flows, and bindUntilEvent stops
        // the chain at DESTROY_VIEW, so no row is updated for a destroyed view.
        group.toList()
                .concatMap(new TotalAssetsSumReducer(this))
                .filter(new TotalAssetsNonZeroBalanceFilter(this))
                .map(new TotalAssetsLabelMapper(this))
                .map(new TotalAssetsCommaStripper(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TotalAssetsRowUpdater(this));
    }

    @Override
    public void call(Object o) {
        sumGroup((GroupedObservable) o);
    }
}
