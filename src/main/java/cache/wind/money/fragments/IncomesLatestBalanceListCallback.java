/*
 * Shows the queried balances or, when there are none, an empty-state hint inside the activity's
 * content root.
 */
package cache.wind.money.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

import java.util.List;

class IncomesLatestBalanceListCallback implements rx.functions.Action1 {
    final IncomesLatestTabFragment fragment;
    IncomesLatestBalanceListCallback(IncomesLatestTabFragment parent) { this.fragment = parent; }
    @Override
    public void call(Object balances) { showBalances((List<Balance>) balances); }
    public void showBalances(List<Balance> balances) {
        // A null list counts as empty, the same as a list with no items.
        boolean empty = balances == null || balances.isEmpty();
        // The adapter is cleared before the activity check, so stale rows go even when the
        // fragment is detached and nothing else runs.
        fragment.adapter.clearAll();
        if (fragment.getActivity() != null) {
            ViewGroup contentView = ButterKnife.findById(fragment.getActivity(), R.id.content_root);
            TextView hint = ButterKnife.findById(contentView, R.id.empty_text);
            if (empty) {
                // The hint is inflated and attached the first time it is needed, and later empty
                // results reuse it by resetting its text and showing it again.
                if (hint == null) {
                    hint = (TextView) fragment.getActivity().getLayoutInflater().inflate(R.layout.textview_empty_text, contentView, false);
                    hint.setText(R.string.no_income);
                    contentView.addView(hint);
                } else {
                    hint.setText(R.string.no_income);
                    hint.setVisibility(View.VISIBLE);
                }
            } else {
                // With data, an existing hint is hidden before the balances go to the fragment for
                // grouping.
                if (hint != null)
                hint.setVisibility(View.GONE);
                fragment.showGroupedBalances(balances);
            }
        }
    }
}
