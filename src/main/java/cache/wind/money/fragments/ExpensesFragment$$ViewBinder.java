package cache.wind.money.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * ButterKnife framework
 */
public class ExpensesFragment$$ViewBinder implements ViewBinder<ExpensesFragment> {
    @Override
    public void bind(final Finder finder, final ExpensesFragment target, Object source) {
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, 2131558773, "field \'mTabLayout\'"), 2131558773, "field \'mTabLayout\'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, 2131558775, "field \'mViewPager\'"), 2131558775, "field \'mViewPager\'");
    }

    @Override
    public void unbind(ExpensesFragment target) {
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
