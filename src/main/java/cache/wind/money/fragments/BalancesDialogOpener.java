package cache.wind.money.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

class BalancesDialogOpener implements rx.functions.Action1 {

    final BalancesFragment fragment;
    final String name;

    BalancesDialogOpener(final BalancesFragment fragment, final String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public void call(final Object value) {
        this.openDialog(((List)value));
    }

    public void openDialog(final List names) {
        Bundle args = new Bundle();
        args.putString(String.class.getName(), this.name);
        args.putSerializable(List.class.getName(), ((Serializable)names));
        DetailListFragment dialog = new DetailListFragment();
        dialog.setArguments(args);
        dialog.show(fragment.getChildFragmentManager(), DetailListFragment.class.getName());
    }
}
