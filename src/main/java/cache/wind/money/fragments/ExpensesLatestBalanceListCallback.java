/*
 * Shows the queried expenses in an ExpensesLatestTabFragment. The adapter is always cleared first.
 * An empty or null list shows the no-expense message in the content frame. A non-empty list hides
 * the message and goes to showGroupedBalances.
 */
package cache.wind.money.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;

import java.util.List;

class ExpensesLatestBalanceListCallback implements rx.functions.Action1 {
    final ExpensesLatestTabFragment owner;

    ExpensesLatestBalanceListCallback(ExpensesLatestTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        showBalances((List) o);
    }

    public void showBalances(List balances) {
        boolean empty = balances == null || balances.isEmpty();
        // Cleared before the activity check, so stale rows go even when detached.
        this.owner.adapter.clearAll();
        if (this.owner.getActivity() != null) {
            ViewGroup target = ButterKnife.findById(this.owner.getActivity(), R.id.content_frame_layout);
            TextView footerView = ButterKnife.findById(target, R.id.empty_text);
            if (empty) {
                // Inflated without attaching and added once; later calls find it by
                // R.id.empty_text and reuse it.
                if (footerView == null) {
                    footerView = (TextView) this.owner.getActivity().getLayoutInflater()
                            .inflate(R.layout.textview_empty_text, target, false);
                    footerView.setText(R.string.no_expense);
                    target.addView(footerView);
                } else {
                    footerView.setText(R.string.no_expense);
                    footerView.setVisibility(View.VISIBLE);
                }
            } else {
                if (footerView != null) {
                    // Hidden rather than removed, so showing it again needs no inflation.
                    footerView.setVisibility(View.GONE);
                }

                this.owner.showGroupedBalances(balances);
            }

        }
    }
}
