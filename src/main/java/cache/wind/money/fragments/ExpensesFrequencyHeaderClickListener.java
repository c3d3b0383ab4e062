package cache.wind.money.fragments;

import android.view.View;

class ExpensesFrequencyHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {

    final ExpensesFrequencyTabFragment fragment;

    ExpensesFrequencyHeaderClickListener(ExpensesFrequencyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderClick(View view, int position, long id) {
        rx.Observable.just(position)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .filter(new AlwaysTrueFilter(this))
                .map(new TagNameMapper(this))
                .filter(new NotBlankFilter(this))
                .map(new WordSplitter(this))
                .filter(new MultiWordCheck(this))
                .map(new StringArrayToMaps(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DetailDialogOpener(this, id));
    }
}
