/*
 * Builds an alert dialog from the arguments: the title is the first entry and the message the
 * second entry of a string array stored under the String[] class name.
 */
package cache.wind.money.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import cache.wind.money.R;

/**
 * Two line dialog
 */
public class TwoLineConfirmDialogFragment extends BaseAppFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] text = getArguments().getStringArray(String[].class.getName());
        assert text != null;
        // The array needs at least two entries; with a null listener, the OK button only closes
        // the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(text[0]).setMessage(text[1])
                .setPositiveButton(R.string.action_ok, null).create();
    }
}
