package cache.wind.money.fragments;

import android.view.View;

import com.timehop.stickyheadersrecyclerview.f;
import com.trello.rxlifecycle.FragmentEvent;

class ItemClickListener implements f {
    final BalanceListFragment3 fragment;
    ItemClickListener(BalanceListFragment3 parent) { this.fragment = parent; }
    @Override
    public void a(View header, int position, long headerId) {
        c.c_2.a(position).b(c.h.m.b()).a(c.h.m.b())
                .b(new AlwaysTrueFilter4(this))
                .d(new IntToLabelFunction(this)).b(new NonEmptyFilter3(this))
                .d(new SplitWordsFunction(this)).b(new MultiWordFilter2(this))
                .d(new StringArrayToMapsFunction(this)).a(fragment.bindUntilEvent(FragmentEvent.CREATE_VIEW)).a(c.a.b.a_2.a())
                .a(new ShowDetailsAction(this, headerId));
    }
}
