/*
 * Collects one tag group into a list, sums it through the reducer, and posts the sum to the
 * adapter on the main thread.
 */
package cache.wind.money.fragments;

import com.trello.rxlifecycle.FragmentEvent;

class IncomesLatestTagGroupSubscriber implements rx.functions.Action1 {
    final IncomesLatestTagGrouper parent;
    IncomesLatestTagGroupSubscriber(IncomesLatestTagGrouper parent) { this.parent = parent; }

    public void sumGroup(rx.observables.GroupedObservable group) {
        // The lifecycle binding cuts the chain at DESTROY_VIEW, so no sum is added after the view
        // is destroyed.
        group.toList().concatMap(new IncomesLatestBalanceSumReducer(this)).compose(parent.parent.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new IncomesLatestShowSumAction(this));
    }

    @Override
    public void call(Object group) { sumGroup((rx.observables.GroupedObservable) group); }
}
