/*
 * Turns a tap on a monthly tab sticky header into a dialog. Starting from the header position,
 * filter and map steps run on a computation thread, and header text is split into words and turned
 * into one map per word. The result reaches a dialog opener on the main thread; unlike the
 * frequency tab, the header id is not passed on.
 */
package cache.wind.money.fragments;

import android.view.View;

class ExpensesMonthlyHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {

    final ExpensesMonthlyTabFragment fragment;

    ExpensesMonthlyHeaderClickListener(ExpensesMonthlyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderClick(View view, int position, long headerId) {
        // bindUntilEvent ends the chain at DESTROY_VIEW, so no dialog opens for a destroyed view.
        rx.Observable.just(position)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .filter(new ExpensesMonthlyAlwaysTrueFilter(this))
                .map(new ExpensesMonthlyHeaderTextMapper(this))
                .filter(new ExpensesMonthlyNonEmptyFilter(this))
                .map(new ExpensesMonthlyWordSplitter(this))
                .filter(new ExpensesMonthlyMultiWordFilter(this))
                .map(new ExpensesMonthlyStringArrayToMaps(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExpensesMonthlyDialogOpener(this));
    }
}
