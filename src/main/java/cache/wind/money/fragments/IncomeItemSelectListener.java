package cache.wind.money.fragments;

import android.view.View;

class IncomeItemSelectListener
    implements com.timehop.stickyheadersrecyclerview.f {
    final IncomesFragment2 fragment;

    IncomeItemSelectListener(IncomesFragment2 fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void a(View view, int i, long l)
    {
        c.c_2.a(Integer.valueOf(i)).b(c.h.m.b()).a(c.h.m.b()).b(new AlwaysTrueFilter22(this)).d(new IdToNameMapper2(this))
            .b(new NonEmptyFilter2(this)).d(new SplitWordsMapper2(this)).b(new MultipleItemsFilter(this))
            .d(new StringArrayToMapsMapper(this)).a(fragment.a(com.trello.rxlifecycle.b_2.CREATE_VIEW))
            .a(c.a.b.a_2.a()).a(new IncomeDetailConsumer(this));
    }

}
