package cache.wind.money.fragments;

import android.view.View;

class BalanceItemClickListener implements com.timehop.stickyheadersrecyclerview.f {
    final BalanceListFragment owner;

    BalanceItemClickListener(BalanceListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(View header, int position, long timestamp) {
        c.c_2.a(Integer.valueOf(position)).b(c.h.m.b())
                .a(c.h.m.b())
                .b(new AlwaysTrueFilter2(this))
                .d(new IndexToTitleMapper(this))
                .b(new NonEmptyStringFilter2(this))
                .d(new WordSplitter2(this))
                .b(new MultiWordFilter(this))
                .d(new StringArrayToMapList(this))
                .a(this.owner.a(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a()).a(new ListDialogShower(this, timestamp));
    }
}
