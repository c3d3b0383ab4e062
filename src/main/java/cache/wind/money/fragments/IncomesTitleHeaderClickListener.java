package cache.wind.money.fragments;

import android.view.View;

class IncomesTitleHeaderClickListener implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {

    final IncomesTitleTabFragment fragment;

    IncomesTitleHeaderClickListener(IncomesTitleTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onHeaderClick(View headerView, int itemPosition, long headerId) {

        rx.Observable.just(itemPosition)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .filter(new IncomesTitleAlwaysTruePredicate(this))
                .map(new PositionToNameMapper(this))
                .filter(new NotEmptyPredicate(this))
                .map(new SplitTokens(this))
                .filter(new MultiTokenPredicate(this))
                .map(new IncomesTitleStringArrayToMapList(this))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ShowListSubscriber(this, headerId));
    }
}
