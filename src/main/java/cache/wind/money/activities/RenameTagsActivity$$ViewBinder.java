/*
 * Connects RenameTagsActivity's pager and tab strip fields to its layout views, with the same
 * lookup, cast and clear steps as the other binders.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cache.wind.money.R;

public class RenameTagsActivity$$ViewBinder implements ButterKnife.ViewBinder<RenameTagsActivity> {
    /**
     * findRequiredView throws if either id is missing.
     */
    @Override public void bind(final Finder finder, final RenameTagsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rename_tags_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.rename_tags_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
    }

    @Override public void unbind(RenameTagsActivity target) {
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
