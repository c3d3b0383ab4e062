/*
 * Opens a list-picker dialog titled with the four-digit year of the stored timestamp and holding
 * the list emitted by Rx. call casts the item to a List and forwards it to openDialog. openDialog
 * builds an argument Bundle keyed by class names and shows the dialog through the outer fragment's
 * child fragment manager.
 */
package cache.wind.money.fragments;

import android.os.Bundle;
import android.text.format.Time;

import java.io.Serializable;
import java.util.List;

class ExpensesLatestDialogOpener implements rx.functions.Action1 {
    final ExpensesLatestHeaderClickListener owner;
    final long timestamp;

    ExpensesLatestDialogOpener(ExpensesLatestHeaderClickListener owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public void call(Object o) {
        openDialog((List) o);
    }

    public void openDialog(List items) {
        Time time = new Time();
        time.set(this.timestamp);
        Bundle args = new Bundle();
        args.putString(String.class.getName(), time.format("%Y"));
        // The emitted list must be serializable, otherwise this cast throws ClassCastException.
        args.putSerializable(List.class.getName(), (Serializable) items);
        ListPickerDialogFragment dialog = new ListPickerDialogFragment();
        dialog.setArguments(args);
        dialog.show(this.owner.owner.getChildFragmentManager(), ListPickerDialogFragment.class.getName());
    }
}
