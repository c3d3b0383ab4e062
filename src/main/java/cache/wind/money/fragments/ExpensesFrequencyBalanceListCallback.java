/*
 * Shows the result of the expense query in an ExpensesFrequencyTabFragment. The adapter is always
 * cleared first. An empty or null list then shows the no-expense message in the activity's content
 * frame. A non-empty list hides that message and goes to showGroupedBalances.
 */
package cache.wind.money.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;

import java.util.List;

class ExpensesFrequencyBalanceListCallback implements rx.functions.Action1 {
    final ExpensesFrequencyTabFragment fragment;

    ExpensesFrequencyBalanceListCallback(ExpensesFrequencyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        showBalances((List) o);
    }

    public void showBalances(List balances) {
        final boolean empty = balances == null || balances.isEmpty();
        // Clearing happens before the activity check, so old rows are gone even when the fragment
        // is detached.
        fragment.adapter.clearAll();
        if (fragment.getActivity() != null) {
            ViewGroup parent = ButterKnife.findById(fragment.getActivity(), R.id.content_frame_layout);
            final TextView emptyText = ButterKnife.findById(parent, R.id.empty_text);
            if (empty) {
                // On first need the message view is inflated without attaching, then added to the
                // frame. Later calls look it up by R.id.empty_text to reuse it.
                if (emptyText == null) {
                    final TextView messageView = (TextView) fragment.getActivity().getLayoutInflater().inflate(R.layout.textview_empty_text, parent, false);
                    messageView.setText(R.string.no_expense);
                    parent.addView(messageView);
                } else {
                    emptyText.setText(R.string.no_expense);
                    emptyText.setVisibility(View.VISIBLE);
                }
            } else {
                if (emptyText != null) {
                    // The message is hidden, not removed, so it can be shown again without
                    // inflating.
                    emptyText.setVisibility(View.GONE);
                }
                fragment.showGroupedBalances(balances);
            }
        }
    }
}
