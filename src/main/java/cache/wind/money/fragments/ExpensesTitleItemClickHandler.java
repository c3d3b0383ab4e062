/*
 * Opens the expense editor for a tapped row. It copies the adapter's balance field by field into a
 * new Balance, attaches its tag names, and starts EditExpenseActivity with that copy as an extra
 * through the fragment's transition helper.
 */
package cache.wind.money.fragments;

import android.content.Intent;
import android.view.View;

import cache.wind.money.R;
import cache.wind.money.activities.EditExpenseActivity;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.ItemClickCallback;

class ExpensesTitleItemClickHandler implements ItemClickCallback {
    final ExpensesTitleTabFragment fragment;

    ExpensesTitleItemClickHandler(final ExpensesTitleTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final View view, final int position) {
        final Balance olderBalance = fragment.adapter.getBalance(position);
        // The editor receives a new object built from the nine constructor fields, not the
        // instance the adapter holds.
        final Balance balance = new Balance(olderBalance.getId(),
                olderBalance.getCurrencyCode(),
                olderBalance.getSavings(),
                olderBalance.getExpense(),
                olderBalance.getDate(),
                olderBalance.getNote(),
                olderBalance.getAccount(),
                olderBalance.getHide(),
                olderBalance.getTagGroupId());

        // The tag names are the keyword value stored under the selection id; if that value is
        // null, toString throws NullPointerException.
        balance.setTagNames(olderBalance.getKeywordValue(R.id.selection).toString());
        final Intent intent = new Intent(fragment.getActivity(), EditExpenseActivity.class);
        intent.putExtra(Balance.class.getName(), balance);
        fragment.startActivityWithTransition(intent);
    }
}
