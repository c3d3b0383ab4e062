/*
 * Binds the income tab layout and pager of IncomesFragment by resource id, and clears them again
 * on unbind.
 */
package cache.wind.money.fragments;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

/**
 * ButterKnife framework
 */
public class IncomesFragment$$ViewBinder implements ViewBinder<IncomesFragment> {
    @Override
    public void bind(final Finder finder, final IncomesFragment target, Object source) {
        // findRequiredView throws when the id is absent, and the quoted field name appears in its
        // error message.
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.income_tabs, "field \'mTabLayout\'"), R.id.income_tabs, "field \'mTabLayout\'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.income_pager, "field \'mViewPager\'"), R.id.income_pager, "field \'mViewPager\'");
    }

    @Override
    public void unbind(IncomesFragment target) {
        // Nulling both fields makes the fragment's null check on mViewPager fail, so no pager
        // setup runs without a view.
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
