package cache.wind.money.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class ChooseCurrencyFragment$$ViewBinder
        implements ViewBinder<ChooseCurrencyFragment> {
    @Override
    public void bind(Finder finder, ChooseCurrencyFragment target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(ChooseCurrencyFragment target) {
        target.mRecyclerView = null;
    }
}
