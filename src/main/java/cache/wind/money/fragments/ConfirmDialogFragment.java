/*
 * Builds a two-button confirmation dialog from four strings in the fragment's arguments. The
 * positive button reaches a ConfirmListener through ConfirmClickListener, and the negative button
 * only dismisses the dialog.
 */
package cache.wind.money.fragments;

import android.app.Dialog;
import android.os.Bundle;

public class ConfirmDialogFragment extends BaseAppFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final String[] texts = getArguments().getStringArray(String[].class.getName());

        // The array must hold exactly four strings in this order: title, message, negative label,
        // positive label. A missing array or any other length fails at once.
        if (texts == null || texts.length != 4) {
            throw new RuntimeException();
        }

        return new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle(texts[0])
                .setMessage(texts[1])
                .setNegativeButton(texts[2], null)
                .setPositiveButton(texts[3], new ConfirmClickListener(this))
                .create();
    }
}
