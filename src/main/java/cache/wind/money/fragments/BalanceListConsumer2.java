package cache.wind.money.fragments;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.utils.FileConsumer;

import java.util.List;

class BalanceListConsumer2
    implements FileConsumer
{

    public void showBalances2(List list)
    {
        boolean flag;
        if(list == null || list.isEmpty())
            flag = true;
        else
            flag = false;
        fragment.adapter.clearAll();
        if(fragment.getActivity() == null)
            return;
        ViewGroup viewgroup = (ViewGroup)ButterKnife.findById(fragment.getActivity(), 0x7f0d0179);
        TextView textview = (TextView)ButterKnife.findById(viewgroup, 0x7f0d0168);
        if(!flag)
        {
            if(textview != null)
            {
                textview.setVisibility(8);
                IncomesFragment2.access$2200(fragment, list);
                return;
            } else
            {
                IncomesFragment2.access$2200(fragment, list);
                return;
            }
        }
        if(textview == null)
        {
            TextView textview1 = (TextView)fragment.getActivity().getLayoutInflater().inflate(0x7f040047, viewgroup, false);
            textview1.setText(0x7f0700c0);
            viewgroup.addView(textview1);
            return;
        } else
        {
            textview.setText(0x7f0700c0);
            textview.setVisibility(0);
            return;
        }
    }

    @Override
    public void accept(Object obj)
    {
        showBalances2((List)obj);
    }

    BalanceListConsumer2(IncomesFragment2 fragment)
    {
        this.fragment = fragment;
    }

    final IncomesFragment2 fragment;
}
