/*
 * Opens a DetailListFragment dialog listing the received items. Its title is the header time
 * formatted without the day of month. The dialog goes into the child fragment manager of the
 * listener's fragment.
 */
package cache.wind.money.fragments;

import android.os.Bundle;
import android.text.format.DateUtils;

import java.io.Serializable;
import java.util.List;

import rx.functions.Action1;

class ExpensesFrequencyDialogOpener implements Action1 {

    final ExpensesFrequencyHeaderClickListener owner;
    /**
     * The header id is used as a time in milliseconds when building the title.
     */
    final long headerId;

    ExpensesFrequencyDialogOpener(ExpensesFrequencyHeaderClickListener owner, long headerId) {
        this.owner = owner;

        this.headerId = headerId;
    }

    public void openDialog(List items) {
        final Bundle args = new Bundle();
        args.putString(String.class.getName(), DateUtils.formatDateTime(owner.fragment.getContext(), headerId, DateUtils.FORMAT_NO_MONTH_DAY));
        // The list must be Serializable or this cast throws ClassCastException.
        args.putSerializable(List.class.getName(), (Serializable) items);
        DetailListFragment dialog = new DetailListFragment();
        dialog.setArguments(args);
        dialog.show(owner.fragment.getChildFragmentManager(), DetailListFragment.class.getName());
    }

    @Override
    public void call(Object o) {
        openDialog((List) o);
    }
}
