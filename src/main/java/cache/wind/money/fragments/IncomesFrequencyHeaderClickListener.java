/*
 * Handles clicks on sticky headers in the frequency tab by running the clicked position through a
 * chain of Rx filters and mappers, then opening a dialog with the result.
 */
package cache.wind.money.fragments;

import android.view.View;

class IncomesFrequencyHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {

    final IncomesFrequencyTabFragment fragment;

    IncomesFrequencyHeaderClickListener(IncomesFrequencyTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onHeaderClick(View headerView, int itemPosition, long headerId) {

        // The filters and maps run on a computation thread. bindUntilEvent stops delivery once the
        // fragment's view is destroyed, and IncomesFrequencyDialogOpener gets the result, with
        // headerId, on the main thread. If any filter rejects the value, no dialog opens.
        rx.Observable.just(itemPosition)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .filter(new IncomesFrequencyAlwaysTrueFilter(this))
                .map(new IncomesFrequencyHeaderTextMapper(this))
                .filter(new IncomesFrequencyNonEmptyFilter(this))
                .map(new IncomesFrequencyWordSplitter(this))
                .filter(new IncomesFrequencyMultiWordFilter(this))
                .map(new IncomesFrequencyStringArrayToMaps(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IncomesFrequencyDialogOpener(this, headerId));
    }
}
