package cache.wind.money.fragments;

import android.view.View;

class TagItemClickListener implements com.timehop.stickyheadersrecyclerview.f {

    final ExpensesFragment2 fragment;

    TagItemClickListener(ExpensesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view, int position, long id) {
        c.c_2.a(Integer.valueOf(position))
                .b(c.h.m.b())
                .a(c.h.m.b())
                .b(new AlwaysTrueFilter(this))
                .d(new TagNameMapper(this))
                .b(new NotBlankFilter(this))
                .d(new WordSplitter(this))
                .b(new MultiWordCheck(this))
                .d(new StringArrayToMaps(this))
                .a(fragment.bindUntilEvent(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new DetailDialogOpener(this, id));
    }
}
