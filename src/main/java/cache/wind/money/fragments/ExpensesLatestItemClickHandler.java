/*
 * Turns a tap on a row of the latest-expenses list into an event-bus message. It reads the keyword
 * value that the tapped child view's id selects from the balance at that position.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;
import android.view.View;

import cache.wind.money.faces.ItemClickCallback;
import cache.wind.money.utils.EventBusProvider;

class ExpensesLatestItemClickHandler implements ItemClickCallback {
    final ExpensesLatestTabFragment owner;

    ExpensesLatestItemClickHandler(ExpensesLatestTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        String keywordValue = this.owner.adapter.getBalance(position).getKeywordValue(view.getId()).toString();
        // Only non-empty values are posted; for example, view id 7 with value "Food" posts
        // "<ExpensesFragment class name>;7;Food".
        if (!TextUtils.isEmpty(keywordValue)) {
            EventBusProvider.getEventBus()
                    .post(ExpensesFragment.class.getName() + ";" + view.getId() + ";" + keywordValue);
        }
    }
}
