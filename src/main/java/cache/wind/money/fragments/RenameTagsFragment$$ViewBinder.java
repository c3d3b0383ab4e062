/*
 * Binds the recycler view of RenameTagsFragment by resource id and clears it on unbind.
 */
package cache.wind.money.fragments;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

/**
 * Butter Knife
 */
public class RenameTagsFragment$$ViewBinder implements ViewBinder<RenameTagsFragment> {
    @Override
    public void bind(final Finder finder, final RenameTagsFragment target, Object source) {
        // findRequiredView throws when the id is missing, naming the field in its message.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field \'mRecyclerView\'"), R.id.recycler_view, "field \'mRecyclerView\'");
    }

    @Override
    public void unbind(RenameTagsFragment target) {
        // Clearing the field drops the reference to the destroyed view.
        target.mRecyclerView = null;
    }
}
