/*
 * Opens a ListDialogFragment for a tapped header: the header id, formatted by the fragment as a
 * relative date, becomes the title and the word maps become the rows, both stored under the String
 * and List class-name keys the dialog reads.
 */
package cache.wind.money.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

class IncomesTitleDialogOpener implements rx.functions.Action1 {

    final long timestamp;
    final IncomesTitleHeaderClickListener parent;

    IncomesTitleDialogOpener(IncomesTitleHeaderClickListener parent, long timestamp) {

        this.parent = parent;
        this.timestamp = timestamp;
    }

    @Override
    public void call(Object entries) {

        openDialog((List) entries);
    }

    public void openDialog(List entries) {

        Bundle args = new Bundle();
        args.putString(String.class.getName(), parent.fragment.formatRelativeDate(timestamp));
        // The cast needs a Serializable list, such as the ArrayList the word-to-map step builds.
        args.putSerializable(List.class.getName(), (Serializable) entries);

        ListDialogFragment dialog = new ListDialogFragment();
        dialog.setArguments(args);

        // Shown through the child fragment manager, so the dialog is attached to the tab fragment.
        dialog.show(parent.fragment.getChildFragmentManager(), ListDialogFragment.class.getName());
    }
}
