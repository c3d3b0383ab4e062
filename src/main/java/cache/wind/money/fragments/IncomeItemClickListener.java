package cache.wind.money.fragments;

import android.view.View;

class IncomeItemClickListener implements com.timehop.stickyheadersrecyclerview.f {

    final IncomeFragment fragment;

    IncomeItemClickListener(IncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view, int position, long id) {
        c.c_2.a(Integer.valueOf(position))
                .b(c.h.m.b())
                .a(c.h.m.b())
                .b(new AlwaysTrueIntegerFilter(this))
                .d(new IndexToLabelMapper(this))
                .b(new NonEmptyStringFilter(this))
                .d(new IncomeWordSplitter(this))
                .b(new IncomeMultiWordCheck(this))
                .d(new IncomeStringArrayToMaps(this))
                .a(fragment.bindUntilEvent(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new IncomeDetailOpener(this));
    }
}
