package cache.wind.money.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class ChooseCurrencyFragment$$ViewBinder
        implements ViewBinder<ChooseCurrencyFragment> {
    @Override
    public void bind(Finder finder, ChooseCurrencyFragment chooseCurrencyFragment, Object obj) {
        chooseCurrencyFragment.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(ChooseCurrencyFragment chooseCurrencyFragment) {
        chooseCurrencyFragment.mRecyclerView = null;
    }
}
