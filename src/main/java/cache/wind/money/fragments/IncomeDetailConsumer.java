package cache.wind.money.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

class IncomeDetailConsumer
    implements c.c.b_2 {
    final IncomeItemSelectListener listener;

    IncomeDetailConsumer(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void a(Object obj)
    {
        showIncomeDetails((List)obj);
    }

    public void showIncomeDetails(List list)
    {
        Bundle bundle = new Bundle();
        bundle.putString(String.class.getName(), listener.fragment.a(0x7f07009f));
        bundle.putSerializable(List.class.getName(), (Serializable)list);
        DetailListFragment detaillistfragment = new DetailListFragment();
        detaillistfragment.g(bundle);
        detaillistfragment.a(listener.fragment.m(), DetailListFragment.class.getName());
    }
}
