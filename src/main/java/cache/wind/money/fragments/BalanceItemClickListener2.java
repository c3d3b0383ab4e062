package cache.wind.money.fragments;

import android.view.View;

class BalanceItemClickListener2 implements com.timehop.stickyheadersrecyclerview.f {

    final BalanceListFragment2 fragment;

    BalanceItemClickListener2(BalanceListFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(View headerView, int itemPosition, long headerId) {

        c.c_2.a(itemPosition)
                .b(c.h.m.b())
                .a(c.h.m.b())
                .b(new AlwaysTruePredicate2(this))
                .d(new PositionToNameMapper(this))
                .b(new NotEmptyPredicate(this))
                .d(new SplitTokens(this))
                .b(new MultiTokenPredicate(this))
                .d(new StringArrayToMapList2(this))
                .a(fragment.a(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new ShowListSubscriber(this, headerId));
    }
}
