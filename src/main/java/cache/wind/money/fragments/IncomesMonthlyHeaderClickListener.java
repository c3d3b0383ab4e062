/*
 * Handles taps on the monthly tab's sticky headers by running the tapped position through an Rx
 * chain of filter and map stages and handing the final value to a dialog-opening subscriber.
 */
package cache.wind.money.fragments;

import android.view.View;

class IncomesMonthlyHeaderClickListener
    implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {
    final IncomesMonthlyTabFragment fragment;

    IncomesMonthlyHeaderClickListener(IncomesMonthlyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderClick(View view, int position, long headerId)
    {
        // The stages run on the computation scheduler; binding to DESTROY_VIEW drops the result
        // once the view is gone, and the last observeOn makes the subscriber run on the main
        // thread.
        rx.Observable.just(position).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).filter(new IncomesMonthlyAlwaysTrueFilter(this)).map(new IncomesMonthlyHeaderTextMapper(this))
            .filter(new IncomesMonthlyNonEmptyFilter(this)).map(new IncomesMonthlyWordSplitter(this)).filter(new IncomesMonthlyMultiWordFilter(this))
            .map(new IncomesMonthlyStringArrayToMaps(this)).compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new IncomesMonthlyDialogOpener(this));
    }

}
