package cache.wind.money.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * ButterKnife framework
 */
public class IncomesFragment$$ViewBinder implements ViewBinder<IncomesFragment> {
    @Override
    public void bind(final Finder finder, final IncomesFragment target, Object source) {
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, 2131558776, "field \'mTabLayout\'"), 2131558776, "field \'mTabLayout\'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, 2131558778, "field \'mViewPager\'"), 2131558778, "field \'mViewPager\'");
    }

    @Override
    public void unbind(IncomesFragment target) {
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
