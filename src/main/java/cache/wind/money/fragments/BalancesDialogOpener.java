/*
 * Opens a DetailListFragment dialog in the fragment's child fragment manager. The stored title is
 * passed under the String class name key and the received list under the List class name key.
 */
package cache.wind.money.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

class BalancesDialogOpener implements rx.functions.Action1 {

    final BalancesFragment fragment;
    final String title;

    BalancesDialogOpener(final BalancesFragment fragment, final String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void call(final Object value) {
        this.openDialog(((List)value));
    }

    public void openDialog(final List items) {
        Bundle args = new Bundle();
        args.putString(String.class.getName(), this.title);
        // The list must be Serializable, for example an ArrayList; otherwise this cast throws
        // ClassCastException.
        args.putSerializable(List.class.getName(), ((Serializable)items));
        DetailListFragment dialog = new DetailListFragment();
        dialog.setArguments(args);
        // The dialog class name is the fragment tag.
        dialog.show(fragment.getChildFragmentManager(), DetailListFragment.class.getName());
    }
}
