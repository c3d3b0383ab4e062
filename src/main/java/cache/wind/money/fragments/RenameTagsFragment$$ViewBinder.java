package cache.wind.money.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Butter Knife
 */
public class RenameTagsFragment$$ViewBinder implements ViewBinder<RenameTagsFragment> {
    @Override
    public void bind(final Finder finder, final RenameTagsFragment target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, 2131558838, "field \'mRecyclerView\'"), 2131558838, "field \'mRecyclerView\'");
    }

    @Override
    public void unbind(RenameTagsFragment target) {
        target.mRecyclerView = null;
    }
}
