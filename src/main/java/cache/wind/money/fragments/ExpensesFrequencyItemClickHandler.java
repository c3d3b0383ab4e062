/*
 * Broadcasts the keyword behind a tapped view in a balance row on the event bus, for listeners
 * keyed to the expenses fragment.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;
import android.view.View;

import cache.wind.money.faces.ItemClickCallback;
import cache.wind.money.utils.EventBusProvider;

class ExpensesFrequencyItemClickHandler implements ItemClickCallback {
    final ExpensesFrequencyTabFragment fragment;

    ExpensesFrequencyItemClickHandler(ExpensesFrequencyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped view's id selects which keyword of the row's balance is read.
        String keyword = fragment.adapter.getBalance(position).getKeywordValue(view.getId()).toString();
        // Empty keywords post nothing; otherwise the message is class name, view id and keyword
        // joined by semicolons, e.g. "…ExpensesFragment;42;food".
        if (!TextUtils.isEmpty(keyword)) {
            EventBusProvider.getEventBus().post(ExpensesFragment.class.getName() + ";" + view.getId() + ";" + keyword);
        }
    }
}
