/*
 * Turns a tap on a frequency tab sticky header into a dialog. The header position passes through
 * filter and map steps on a computation thread, and any value that survives reaches a dialog
 * opener on the main thread together with the tapped header id.
 */
package cache.wind.money.fragments;

import android.view.View;

class ExpensesFrequencyHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {

    final ExpensesFrequencyTabFragment fragment;

    ExpensesFrequencyHeaderClickListener(ExpensesFrequencyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderClick(View view, int position, long headerId) {
        // bindUntilEvent ends the chain at DESTROY_VIEW, so no dialog opens for a destroyed view;
        // a filter that rejects the value also means no dialog.
        rx.Observable.just(position)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .filter(new ExpensesFrequencyAlwaysTrueFilter(this))
                .map(new ExpensesFrequencyHeaderTextMapper(this))
                .filter(new ExpensesFrequencyNonEmptyFilter(this))
                .map(new ExpensesFrequencyWordSplitter(this))
                .filter(new ExpensesFrequencyMultiWordFilter(this))
                .map(new ExpensesFrequencyStringArrayToMaps(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExpensesFrequencyDialogOpener(this, headerId));
    }
}
