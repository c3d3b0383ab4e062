package cache.wind.money.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

import cache.wind.money.R;

class IncomeDetailConsumer
    implements rx.functions.Action1 {
    final IncomeItemSelectListener listener;

    IncomeDetailConsumer(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void call(Object obj)
    {
        showIncomeDetails((List)obj);
    }

    public void showIncomeDetails(List list)
    {
        Bundle bundle = new Bundle();
        bundle.putString(String.class.getName(), listener.fragment.getString(R.string.lifetime));
        bundle.putSerializable(List.class.getName(), (Serializable)list);
        DetailListFragment detaillistfragment = new DetailListFragment();
        detaillistfragment.setArguments(bundle);
        detaillistfragment.show(listener.fragment.getChildFragmentManager(), DetailListFragment.class.getName());
    }
}
