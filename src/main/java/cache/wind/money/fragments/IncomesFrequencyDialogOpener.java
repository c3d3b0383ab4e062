/*
 * Opens a ListDialogFragment for a list of entries, titled with the stored timestamp formatted as
 * a date without its day of month.
 */
package cache.wind.money.fragments;

import android.os.Bundle;
import android.text.format.DateUtils;

import java.io.Serializable;
import java.util.List;

class IncomesFrequencyDialogOpener implements rx.functions.Action1 {

    final long timestamp;
    final IncomesFrequencyHeaderClickListener parent;

    IncomesFrequencyDialogOpener(IncomesFrequencyHeaderClickListener parent, long timestamp) {

        this.parent = parent;
        this.timestamp = timestamp;
    }

    @Override
    public void call(Object entries) {

        openDialog((List) entries);
    }

    public void openDialog(List entries) {

        Bundle args = new Bundle();
        // Arguments are keyed by class names, the title under String's and the list under List's;
        // a list that is not Serializable makes the cast throw ClassCastException.
        args.putString(String.class.getName(), DateUtils.formatDateTime(parent.fragment.getContext(), timestamp, DateUtils.FORMAT_NO_MONTH_DAY));
        args.putSerializable(List.class.getName(), (Serializable) entries);

        ListDialogFragment dialog = new ListDialogFragment();
        dialog.setArguments(args);

        dialog.show(parent.fragment.getChildFragmentManager(), ListDialogFragment.class.getName());
    }
}
