/*
 * Header-click handler that pushes the clicked position through an ordered chain of filter and map
 * stages on a computation thread. Whatever survives goes, together with the header id, to a
 * subscriber on the main thread.
 */
package cache.wind.money.fragments;

import android.view.View;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener;
import com.trello.rxlifecycle.FragmentEvent;

class IncomesLatestHeaderClickListener implements OnHeaderClickListener {
    final IncomesLatestTabFragment fragment;
    IncomesLatestHeaderClickListener(IncomesLatestTabFragment parent) { this.fragment = parent; }
    @Override
    public void onHeaderClick(View header, int position, long headerId) {
        // The second observeOn keeps every stage off the UI thread. Binding until DESTROY_VIEW
        // stops the chain once the fragment's view is destroyed. The final observeOn moves only
        // the subscriber back to the main thread.
        rx.Observable.just(position).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation())
                .filter(new IncomesLatestAlwaysTrueFilter(this))
                .map(new IncomesLatestHeaderTextMapper(this)).filter(new IncomesLatestNonEmptyFilter(this))
                .map(new IncomesLatestWordSplitter(this)).filter(new IncomesLatestMultiWordFilter(this))
                .map(new IncomesLatestStringArrayToMaps(this)).compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IncomesLatestDialogOpener(this, headerId));
    }
}
