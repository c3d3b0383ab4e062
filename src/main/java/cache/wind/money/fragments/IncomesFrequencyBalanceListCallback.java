/*
 * Shows the queried income-side balances in the frequency tab. It clears the adapter and, if still
 * attached, finds the empty-text view inside the content root. It then either hides that view and
 * passes the balances to the fragment for grouping, or shows the no-income message, inflating and
 * adding the view the first time. Later calls reuse the view found by id.
 */
package cache.wind.money.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;

import java.util.List;

class IncomesFrequencyBalanceListCallback
    implements rx.functions.Action1 {
    final IncomesFrequencyTabFragment fragment;

    IncomesFrequencyBalanceListCallback(IncomesFrequencyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o)
    {
        showBalances((List)o);
    }

    public void showBalances(List balances) {
        boolean empty;
        if(balances == null || balances.isEmpty())
            empty = true;
        else
            empty = false;
        // Cleared before the activity check, so a detached fragment leaves no stale rows.
        fragment.adapter.clearAll();
        if(fragment.getActivity() == null)
            return;
        ViewGroup container = ButterKnife.findById(fragment.getActivity(), R.id.content_root);
        TextView emptyText = ButterKnife.findById(container, R.id.empty_text);
        // Both non-empty branches end in the same showGroupedBalances call; they differ only in
        // hiding an existing empty text.
        if(!empty)
        {
            if(emptyText != null)
            {
                emptyText.setVisibility(View.GONE);
                fragment.showGroupedBalances(balances);
                return;
            }
            fragment.showGroupedBalances(balances);
            return;
        }
        if(emptyText == null)
        {
            // Inflated with attachToRoot false and added once by addView, so later calls find it
            // by id and do not inflate it again.
            TextView newEmptyText = (TextView)fragment.getActivity().getLayoutInflater().inflate(R.layout.textview_empty_text, container, false);
            newEmptyText.setText(R.string.no_income);
            container.addView(newEmptyText);
            return;
        } else
        {
            emptyText.setText(R.string.no_income);
            emptyText.setVisibility(View.VISIBLE);
            return;
        }
    }
}
