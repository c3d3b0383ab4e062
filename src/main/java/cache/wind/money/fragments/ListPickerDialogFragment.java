/*
 * Shows the same argument-driven list dialog as a picker: tapping a row looks up that row's map in
 * the arguments and passes its String-keyed value to the parent fragment's applyQuery, with null
 * as the first argument.
 */
package cache.wind.money.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import cache.wind.money.R;

public class ListPickerDialogFragment extends BaseAppFragment implements DialogInterface.OnClickListener {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return new android.support.v7.app.AlertDialog.Builder(this.getContext()).setTitle(this.getArguments().getString(String.class.getName())).setAdapter(new FormattedListAdapter(this, this.getContext(), (List)this.getArguments().getSerializable(List.class.getName()), android.R.layout.simple_list_item_1, new String[]{String.class.getName()}, new int[]{android.R.id.text1}), this).setPositiveButton(R.string.action_ok, null).create();
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // which is the tapped row index into the same serialized list the adapter shows; the
        // parent fragment must be a BaseFragment, or the cast throws.
        Map item = (Map)((List)this.getArguments().getSerializable(List.class.getName())).get(which);
        ((BaseFragment)this.getParentFragment()).applyQuery(null, (String)item.get(String.class.getName()));
    }
}
