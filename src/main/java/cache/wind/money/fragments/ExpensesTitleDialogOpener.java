/*
 * Shows a list-picker dialog listing the emitted name maps, titled with the fragment's
 * relative-date text for the clicked header id. The Bundle uses the String class name as the key
 * for the title and the List class name for the items. The dialog is attached through the
 * fragment's child fragment manager.
 */
package cache.wind.money.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

class ExpensesTitleDialogOpener implements rx.functions.Action1<List<Map<String, String>>> {
    final ExpensesTitleHeaderClickListener parent;
    final long headerId;

    ExpensesTitleDialogOpener(final ExpensesTitleHeaderClickListener parent, final long headerId) {

        this.parent = parent;
        this.headerId = headerId;
    }

    @Override
    public void call(final List<Map<String, String>> names) {
        final Bundle bundle = new Bundle();
        bundle.putString(String.class.getName(), parent.fragment.formatRelativeDate(headerId));
        // A list that is not serializable makes this cast throw ClassCastException.
        bundle.putSerializable(List.class.getName(), (Serializable) names);

        final ListPickerDialogFragment listPickerDialogFragment = new ListPickerDialogFragment();
        listPickerDialogFragment.setArguments(bundle);
        listPickerDialogFragment.show(parent.fragment.getChildFragmentManager(), ListPickerDialogFragment.class.getName());
    }
}
