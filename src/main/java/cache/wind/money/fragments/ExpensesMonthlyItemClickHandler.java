/*
 * Turns a tap on a row of the monthly expenses list into an event-bus message. The message is
 * built from the ExpensesFragment class name, the tapped view's id and the keyword value that id
 * selects from the balance at that position, separated by semicolons.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;
import android.view.View;

import cache.wind.money.faces.ItemClickCallback;
import cache.wind.money.utils.EventBusProvider;

class ExpensesMonthlyItemClickHandler implements ItemClickCallback {
    final ExpensesMonthlyTabFragment owner;

    ExpensesMonthlyItemClickHandler(ExpensesMonthlyTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Uses the owner's adapter without a null check, so clicks must come only after it has
        // been created.
        String value = owner.adapter.getBalance(position).getKeywordValue(view.getId()).toString();
        if (!TextUtils.isEmpty(value)) {
            EventBusProvider.getEventBus().post(ExpensesFragment.class.getName() + ";" + view.getId() + ";" + value);
        }
    }
}
