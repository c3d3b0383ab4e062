/*
 * Shows a DetailListFragment dialog titled with the lifetime string resource and holding the
 * emitted details list. The arguments are keyed by class names, String for the title and List for
 * the items. The dialog is attached through the click listener's fragment's child fragment
 * manager.
 */
package cache.wind.money.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

import rx.functions.Action1;

import cache.wind.money.R;

class ExpensesMonthlyDialogOpener implements Action1 {
    final ExpensesMonthlyHeaderClickListener parent;

    ExpensesMonthlyDialogOpener(ExpensesMonthlyHeaderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        openDialog((List) o);
    }

    public void openDialog(List details) {
        final Bundle args = new Bundle();
        args.putString(String.class.getName(), parent.fragment.getString(R.string.lifetime));
        // The list must be serializable, otherwise this cast throws ClassCastException.
        args.putSerializable(List.class.getName(), (Serializable) details);
        final DetailListFragment detailListFragment = new DetailListFragment();
        detailListFragment.setArguments(args);
        detailListFragment.show(parent.fragment.getChildFragmentManager(), DetailListFragment.class.getName());
    }
}
