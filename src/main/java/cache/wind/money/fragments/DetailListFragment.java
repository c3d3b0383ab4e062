/*
 * Dialog that shows a titled list. The title comes from the argument keyed by String's class name.
 * The rows come from a serializable List argument keyed by List's class name, and each row's value
 * is read under the String class-name key and formatted by FormattedListAdapter.
 */
package cache.wind.money.fragments;

import android.app.Dialog;
import android.os.Bundle;

import java.util.List;

import cache.wind.money.R;

public class DetailListFragment extends BaseAppFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return new android.support.v7.app.AlertDialog.Builder(this.getContext()).setTitle(this.getArguments().getString(String.class.getName())).setAdapter(new FormattedListAdapter(this, this.getContext(), (List)this.getArguments().getSerializable(List.class.getName()), android.R.layout.simple_list_item_1, new String[]{String.class.getName()}, new int[]{android.R.id.text1}), null).setPositiveButton(R.string.action_ok, null).create();
    }
}
