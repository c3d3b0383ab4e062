package cache.wind.money.fragments;

import android.os.Bundle;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.FileConsumer;

class BalanceCountHandler implements FileConsumer<Long> {

    final BalancesFragment fragment;
    final Balance balance;

    BalanceCountHandler(BalancesFragment fragment, Balance balance) {
        this.fragment = fragment;
        this.balance = balance;
    }

    @Override
    public void accept(Long count) {
        if (count == null) {
            throw new RuntimeException();
        } else if (count == 0) {
            Bundle options = new Bundle();
            options.putStringArray(String[].class.getName(), new String[] {
                    fragment.getString(2131165269),
                    fragment.getString(2131165268, balance.getAccount()),
                    fragment.getString(2131165222),
                    fragment.getString(2131165228)});
            options.putSerializable(ConfirmListener.class.getName(), new DeleteBalanceOption(this));
            ConfirmDialogFragment helper = new ConfirmDialogFragment();
            helper.setArguments(options);
            helper.show(fragment.getChildFragmentManager(), ConfirmDialogFragment.class.getName());
        } else if (count > 0) {
            Bundle options = new Bundle();
            options.putStringArray(String[].class.getName(), new String[] {
                    fragment.getString(2131165323),
                    fragment.getString(2131165322, balance.getAccount()),
                    fragment.getString(2131165222),
                    fragment.getString(2131165228)});
            options.putSerializable(ConfirmListener.class.getName(), new DeleteAccountOption(this));
            ConfirmDialogFragment helper = new ConfirmDialogFragment();
            helper.setArguments(options);
            helper.show(fragment.getChildFragmentManager(), ConfirmDialogFragment.class.getName());
        }
    }
}
