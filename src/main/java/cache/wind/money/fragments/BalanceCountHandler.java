/*
 * Reacts to a count emitted for a balance by opening a confirmation dialog. A count of zero offers
 * to delete the investment balance, and a positive count offers to hide its account. The dialog
 * receives its strings and a serializable ConfirmListener through its arguments Bundle, stored
 * under class-name keys.
 */
package cache.wind.money.fragments;

import android.os.Bundle;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

class BalanceCountHandler implements rx.functions.Action1<Long> {

    final BalancesFragment fragment;
    final Balance balance;

    BalanceCountHandler(BalancesFragment fragment, Balance balance) {
        this.fragment = fragment;
        this.balance = balance;
    }

    @Override
    public void call(Long count) {
        // A null count raises a RuntimeException before the unboxing comparisons below are
        // reached.
        if (count == null) {
            throw new RuntimeException();
        } else if (count == 0) {
            Bundle options = new Bundle();
            // The strings follow the resources in this order: title, message with the account name
            // filled in, cancel label, confirm label.
            options.putStringArray(String[].class.getName(), new String[] {
                    fragment.getString(R.string.delete_investment_account_title),
                    fragment.getString(R.string.delete_investment_account_tips, balance.getAccount()),
                    fragment.getString(R.string.action_cancel),
                    fragment.getString(R.string.action_ok)});
            // DeleteBalanceOption keeps this handler, so confirming calls deleteBalance on the
            // fragment with this balance.
            options.putSerializable(ConfirmListener.class.getName(), new DeleteBalanceOption(this));
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.setArguments(options);
            dialog.show(fragment.getChildFragmentManager(), ConfirmDialogFragment.class.getName());
        } else if (count > 0) {
            Bundle options = new Bundle();
            options.putStringArray(String[].class.getName(), new String[] {
                    fragment.getString(R.string.hide_investment_account_title),
                    fragment.getString(R.string.hide_investment_account_tips, balance.getAccount()),
                    fragment.getString(R.string.action_cancel),
                    fragment.getString(R.string.action_ok)});
            // Here confirming calls hideAccount on the fragment instead of deleting.
            options.putSerializable(ConfirmListener.class.getName(), new HideAccountOption(this));
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.setArguments(options);
            dialog.show(fragment.getChildFragmentManager(), ConfirmDialogFragment.class.getName());
        }
    }
}
