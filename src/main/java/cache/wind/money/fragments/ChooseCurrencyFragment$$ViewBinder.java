/*
 * Binds recycler_view to mRecyclerView, failing with the field's description if the view is
 * missing or of the wrong type, and nulls the field on unbind.
 */
package cache.wind.money.fragments;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class ChooseCurrencyFragment$$ViewBinder
        implements ViewBinder<ChooseCurrencyFragment> {
    @Override
    public void bind(Finder finder, ChooseCurrencyFragment target, Object source) {
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(ChooseCurrencyFragment target) {
        target.mRecyclerView = null;
    }
}
