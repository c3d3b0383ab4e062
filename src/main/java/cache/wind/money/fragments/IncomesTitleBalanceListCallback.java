/*
 * Shows the income tab's queried balances: it clears the adapter, then either fills it with the
 * list or shows a "no income" text inside the activity's content root, inflating that text view
 * the first time and reusing it later.
 */
package cache.wind.money.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;

import java.util.List;

class IncomesTitleBalanceListCallback implements rx.functions.Action1 {

    final IncomesTitleTabFragment fragment;

    IncomesTitleBalanceListCallback(IncomesTitleTabFragment fragment) {

        this.fragment = fragment;
    }

    public void showBalances(List balances) {

        // A null list counts as empty, so addBalances only ever receives a list with items.
        boolean empty = balances == null || balances.isEmpty();

        // Cleared before the activity check, so a detached fragment still ends with an empty
        // adapter.
        fragment.adapter.clearAll();

        // Without an activity there is no root view to search, so neither the empty text nor the
        // balances are shown.
        if (fragment.getActivity() == null) {
            return;
        }

        ViewGroup rootView = ButterKnife.findById(fragment.getActivity(), R.id.content_root);
        TextView emptyText = ButterKnife.findById(rootView, R.id.empty_text);

        if (empty) {

            if (emptyText == null) {

                // Inflated with attachToRoot false so that the addView call below attaches it
                // exactly once.
                emptyText = (TextView) fragment.getActivity().getLayoutInflater().inflate(R.layout.textview_empty_text, rootView, false);
                emptyText.setText(R.string.no_income);

                rootView.addView(emptyText);
                
            } else {

                emptyText.setText(R.string.no_income);
                emptyText.setVisibility(View.VISIBLE);
            }
            
        } else {

            if (emptyText != null) {

                // Hidden rather than removed, so a later empty result finds it again and only
                // makes it visible.
                emptyText.setVisibility(View.GONE);
            }

            fragment.adapter.addBalances(balances);
        }
    }

    @Override
    public void call(Object o) {

        showBalances((List) o);
    }
}
