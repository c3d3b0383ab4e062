/*
 * Handles taps on the sticky section headers of the latest-expenses list. The tapped position is
 * pushed through a chain of filter and map steps on the computation scheduler. A dialog-opening
 * subscriber then gets the result on the main thread, along with the header's timestamp. The
 * owning fragment is kept so the chain can be bound to that fragment's view lifecycle.
 */
package cache.wind.money.fragments;

import android.view.View;

class ExpensesLatestHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {
    final ExpensesLatestTabFragment owner;

    ExpensesLatestHeaderClickListener(ExpensesLatestTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onHeaderClick(View header, int position, long timestamp) {
        // bindUntilEvent ends the subscription at DESTROY_VIEW, so nothing reaches the subscriber
        // once the view is gone. Only the final observeOn moves delivery to the main thread, where
        // the dialog can be shown.
        rx.Observable.just(position).subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .filter(new ExpensesLatestAlwaysTrueFilter(this))
                .map(new ExpensesLatestHeaderTextMapper(this))
                .filter(new ExpensesLatestNonEmptyFilter(this))
                .map(new ExpensesLatestWordSplitter(this))
                .filter(new ExpensesLatestMultiWordFilter(this))
                .map(new ExpensesLatestStringArrayToMaps(this))
                .compose(this.owner.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ExpensesLatestDialogOpener(this, timestamp));
    }
}
