package cache.wind.money.fragments;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;

import java.util.List;

class IncomesMonthlyBalanceListConsumer
    implements rx.functions.Action1
{

    public void showBalances(List list)
    {
        boolean flag;
        if(list == null || list.isEmpty())
            flag = true;
        else
            flag = false;
        fragment.adapter.clearAll();
        if(fragment.getActivity() == null)
            return;
        ViewGroup viewgroup = (ViewGroup)ButterKnife.findById(fragment.getActivity(), R.id.content_root);
        TextView textview = (TextView)ButterKnife.findById(viewgroup, R.id.empty_text);
        if(!flag)
        {
            if(textview != null)
            {
                textview.setVisibility(8);
                fragment.showGroupedBalances(list);
                return;
            } else
            {
                fragment.showGroupedBalances(list);
                return;
            }
        }
        if(textview == null)
        {
            TextView textview1 = (TextView)fragment.getActivity().getLayoutInflater().inflate(R.layout.textview_empty_text, viewgroup, false);
            textview1.setText(R.string.no_income);
            viewgroup.addView(textview1);
            return;
        } else
        {
            textview.setText(R.string.no_income);
            textview.setVisibility(0);
            return;
        }
    }

    @Override
    public void call(Object obj)
    {
        showBalances((List)obj);
    }

    IncomesMonthlyBalanceListConsumer(IncomesMonthlyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    final IncomesMonthlyTabFragment fragment;
}
