/*
 * Connects MainActivity's seven view fields to views in its layout and later detaches them. bind
 * runs one lookup and cast per field, and unbind nulls the same fields.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cache.wind.money.R;

public class MainActivity$$ViewBinder implements ButterKnife.ViewBinder<MainActivity> {
    /**
     * Looks up each id under source through the Finder and casts the view to the field's type.
     * Butter Knife's findRequiredView throws if the id is absent, so a layout without any of these
     * views fails here rather than with a null field later. The quoted text names the field in
     * that error.
     */
    @Override public void bind(final Finder finder, final MainActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.appBarLayout, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.appBarLayout, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.toolbar_main, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar_main, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, R.id.navigation_view, "field 'mNavigationView'");
        target.mNavigationView = finder.castView(view, R.id.navigation_view, "field 'mNavigationView'");
        view = finder.findRequiredView(source, R.id.main_bottomsheet, "field 'mBottomSheetLayout'");
        target.mBottomSheetLayout = finder.castView(view, R.id.main_bottomsheet, "field 'mBottomSheetLayout'");
        view = finder.findRequiredView(source, R.id.main_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.main_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton'");
        target.mFloatingActionButton = finder.castView(view, R.id.fab, "field 'mFloatingActionButton'");
    }

    /**
     * Clears exactly the fields bind set so the activity no longer holds the views.
     */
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
