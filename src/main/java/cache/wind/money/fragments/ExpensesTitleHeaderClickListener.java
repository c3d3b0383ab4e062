package cache.wind.money.fragments;

import android.view.View;

class ExpensesTitleHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {
    final ExpensesTitleTabFragment fragment;

    ExpensesTitleHeaderClickListener(final ExpensesTitleTabFragment fragment) {

        this.fragment = fragment;
    }


    @Override
    public void onHeaderClick(final View headerView, final int position, final long headerId) {
        rx.Observable.just(position)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .filter(new AlwaysTruePredicate(this))
                .map(new IndexToNameMapper(this))
                .filter(new NonEmptyPredicate(this))
                .map(new SpaceSplitter(this))
                .filter(new MultiPartPredicate(this))
                .map(new TagMapper(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FragmentOpener(this, headerId));
    }
}
