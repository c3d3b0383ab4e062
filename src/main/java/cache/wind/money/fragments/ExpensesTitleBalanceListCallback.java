/*
 * Shows the queried expenses in the title tab. It always clears the adapter. If the fragment is
 * still attached, it then either shows a no-expense text in the content frame, or hides that text
 * and adds the balances straight to the adapter. The text view is created the first time it is
 * needed and reused by id afterwards.
 */
package cache.wind.money.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

import java.util.List;

class ExpensesTitleBalanceListCallback implements rx.functions.Action1<List<Balance>> {
    final ExpensesTitleTabFragment fragment;

    ExpensesTitleBalanceListCallback(final ExpensesTitleTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(final List<Balance> items) {
        final boolean empty = items == null || items.isEmpty();
        // This runs before the activity check, so stale rows disappear even when the fragment is
        // detached.
        fragment.adapter.clearAll();
        if (fragment.getActivity() != null) {
            final ViewGroup container = ButterKnife.findById(fragment.getActivity(), R.id.content_frame_layout);
            TextView view = ButterKnife.findById(container, R.id.empty_text);
            if (empty) {
                if (view == null) {
                    // The view is attached by addView rather than by inflate, so it is added
                    // exactly once.
                    view = (TextView) fragment.getActivity().getLayoutInflater().inflate(R.layout.textview_empty_text, container, false);
                    view.setText(R.string.no_expense);
                    container.addView(view);
                } else {
                    view.setText(R.string.no_expense);
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // The balances are added in query order, with no grouping step.
                fragment.adapter.addBalances(items);
            }
        }
    }
}
