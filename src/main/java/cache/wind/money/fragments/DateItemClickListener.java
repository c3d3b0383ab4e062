package cache.wind.money.fragments;

import android.view.View;

class DateItemClickListener implements com.timehop.stickyheadersrecyclerview.f {

    final DateBalanceListFragment fragment;

    DateItemClickListener(DateBalanceListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(View headerView, int itemPosition, long headerId) {

        c.c_2.a(itemPosition)
                .b(c.h.m.b())
                .a(c.h.m.b())
                .b(new AlwaysTrueFilter3(this))
                .d(new IdToNameMapper(this))
                .b(new NonEmptyFilter(this))
                .d(new SplitWordsMapper(this))
                .b(new DateMultiTokenPredicate(this))
                .d(new DateTokensToMapList(this))
                .a(fragment.a(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new ShowDateListSubscriber(this, headerId));
    }
}
