package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class RenameTagsActivity$$ViewBinder implements ButterKnife.ViewBinder<RenameTagsActivity> {
    @Override public void bind(final Finder finder, final RenameTagsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558649, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, 2131558649, "field 'mViewPager'");
        view = finder.findRequiredView(source, 2131558648, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, 2131558648, "field 'mTabLayout'");
    }

    @Override public void unbind(RenameTagsActivity target) {
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
