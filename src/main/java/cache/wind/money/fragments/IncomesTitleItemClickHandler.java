/*
 * Opens the screen that matches the kind of balance tapped in the income list, either income
 * details or the deposit, withdrawal, transfer or allocation-adjustment editor. It passes a copy
 * of the balance, with tag names taken from its selection keyword, as an intent extra keyed by the
 * Balance class name, and starts it through the fragment's transition helper.
 */
package cache.wind.money.fragments;

import android.content.Intent;
import android.view.View;

import cache.wind.money.R;
import cache.wind.money.activities.AllocationAdjustmentActivity;
import cache.wind.money.activities.EditDepositActivity;
import cache.wind.money.activities.EditTransferActivity;
import cache.wind.money.activities.EditWithdrawalActivity;
import cache.wind.money.activities.IncomeDetailActivity;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.ItemClickCallback;

class IncomesTitleItemClickHandler implements ItemClickCallback {

    final IncomesTitleTabFragment fragment;

    IncomesTitleItemClickHandler(IncomesTitleTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {

        Balance balance = fragment.adapter.getBalance(position);

        Class clazz;

        // The checks run in this order, so a balance matching several kinds opens the first
        // match's screen.
        if (balance.isIncome()) {
            clazz = IncomeDetailActivity.class;
        } else if (balance.isDeposit()) {
            clazz = EditDepositActivity.class;
        } else if (balance.isWithdrawal()) {
            clazz = EditWithdrawalActivity.class;
        } else if (balance.isTransfer()) {
            clazz = EditTransferActivity.class;
        } else if (balance.isStartBalance()) {
            clazz = AllocationAdjustmentActivity.class;
        } else {
            // A balance of no known kind throws before any intent is built.
            throw new RuntimeException();
        }

        // The extra carries this copy, so the tag names set next stay off the adapter's balance.
        Balance copy = new Balance(balance.getId(), balance.getCurrencyCode(), balance.getSavings(), balance.getExpense(), balance.getDate(), balance.getNote(), balance.getAccount(), balance.getHide(), balance.getTagGroupId());
        copy.setTagNames(balance.getKeywordValue(R.id.selection).toString());

        Intent intent = new Intent(fragment.getActivity(), clazz);
        intent.putExtra(Balance.class.getName(), copy);

        fragment.startActivityWithTransition(intent);
    }
}
