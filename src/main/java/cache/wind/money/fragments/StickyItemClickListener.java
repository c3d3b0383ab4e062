package cache.wind.money.fragments;

import android.view.View;

class StickyItemClickListener implements com.timehop.stickyheadersrecyclerview.f {
    final BalancesFragment2 fragment;

    StickyItemClickListener(final BalancesFragment2 fragment) {

        this.fragment = fragment;
    }


    @Override
    public void a(final View headerView, final int position, final long headerId) {
        c.c_2.a(position)
                .b(c.h.m.b())
                .a(c.h.m.b())
                .b(new AlwaysTruePredicate(this))
                .d(new IndexToNameMapper(this))
                .b(new NonEmptyPredicate(this))
                .d(new SpaceSplitter(this))
                .b(new MultiPartPredicate(this))
                .d(new TagMapper(this))
                .a(fragment.a(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new FragmentOpener(this, headerId));
    }
}
