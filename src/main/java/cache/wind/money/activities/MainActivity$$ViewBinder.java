package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class MainActivity$$ViewBinder implements ButterKnife.ViewBinder<MainActivity> {
    @Override public void bind(final Finder finder, final MainActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558709, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, 2131558709, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, 2131558710, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131558710, "field 'mToolbar'");
        view = finder.findRequiredView(source, 2131558645, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, 2131558645, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, 2131558646, "field 'mNavigationView'");
        target.mNavigationView = finder.castView(view, 2131558646, "field 'mNavigationView'");
        view = finder.findRequiredView(source, 2131558708, "field 'mBottomSheetLayout'");
        target.mBottomSheetLayout = finder.castView(view, 2131558708, "field 'mBottomSheetLayout'");
        view = finder.findRequiredView(source, 2131558711, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, 2131558711, "field 'mViewPager'");
        view = finder.findRequiredView(source, 2131558712, "field 'mFloatingActionButton'");
        target.mFloatingActionButton = finder.castView(view, 2131558712, "field 'mFloatingActionButton'");
    }

    @Override public void unbind(MainActivity target) {
        target.mAppBarLayout = null;
        target.mToolbar = null;
        target.mDrawerLayout = null;
        target.mNavigationView = null;
        target.mBottomSheetLayout = null;
        target.mViewPager = null;
        target.mFloatingActionButton = null;
    }
}
