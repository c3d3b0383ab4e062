/*
 * Reacts to a tap on a sticky header of the income list with an RxJava pipeline on computation
 * threads: it reads the header text at the tapped position, drops empty text, splits it into
 * words, keeps only headers of two or more words, turns the words into maps and opens the list
 * dialog on the main thread.
 */
package cache.wind.money.fragments;

import android.view.View;

class IncomesTitleHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {

    final IncomesTitleTabFragment fragment;

    IncomesTitleHeaderClickListener(IncomesTitleTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onHeaderClick(View headerView, int itemPosition, long headerId) {

        // The header id goes to the dialog opener as its timestamp, and the chain stops once the
        // fragment's view is destroyed, so a one-word header opens nothing.
        rx.Observable.just(itemPosition)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .filter(new IncomesTitleAlwaysTrueFilter(this))
                .map(new IncomesTitleHeaderTextMapper(this))
                .filter(new IncomesTitleNonEmptyFilter(this))
                .map(new IncomesTitleWordSplitter(this))
                .filter(new IncomesTitleMultiWordFilter(this))
                .map(new IncomesTitleStringArrayToMaps(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IncomesTitleDialogOpener(this, headerId));
    }
}
