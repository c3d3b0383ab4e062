/*
 * On a sticky header tap, the header's position is passed through a chain of RxJava filter and map
 * steps on a computation thread. A surviving result then opens a dialog on the main thread,
 * together with the header id.
 */
package cache.wind.money.fragments;

import android.view.View;

class ExpensesTitleHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {
    final ExpensesTitleTabFragment fragment;

    ExpensesTitleHeaderClickListener(final ExpensesTitleTabFragment fragment) {

        this.fragment = fragment;
    }


    @Override
    public void onHeaderClick(final View headerView, final int position, final long headerId) {
        // Any filter can drop the position, which ends the chain without a dialog. The lifecycle
        // binding completes the chain once the fragment's view is destroyed, so no dialog opens
        // for a view that is gone.
        rx.Observable.just(position)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .filter(new ExpensesTitleAlwaysTrueFilter(this))
                .map(new ExpensesTitleHeaderTextMapper(this))
                .filter(new ExpensesTitleNonEmptyFilter(this))
                .map(new ExpensesTitleWordSplitter(this))
                .filter(new ExpensesTitleMultiWordFilter(this))
                .map(new ExpensesTitleStringArrayToMaps(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExpensesTitleDialogOpener(this, headerId));
    }
}
