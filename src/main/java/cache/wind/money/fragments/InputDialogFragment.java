/*
 * Dialog fragment that builds an AlertDialog with a single text field from a five-string argument
 * array: initial text, title, message, negative label and positive label. The field rejects
 * separator characters and starts with the cursor after the initial text. The positive button
 * passes the text to a save listener, and a text binding enables that button only for a changed,
 * non-empty value.
 */
package cache.wind.money.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import cache.wind.money.R;

public class InputDialogFragment extends BaseAppFragment {

    private void bindConfirm(EditText input, AlertDialog dialog)
    {
        bindTextInput(input, new ConfirmButtonEnabler(this, dialog));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] args = getArguments().getStringArray(String[].class.getName());
        // The array is stored under String[]'s class name and must hold exactly five entries; a
        // missing or differently sized array fails with RuntimeException.
        if (args == null || args.length != 5)
            throw new RuntimeException();

        // The activity content view only supplies layout parameters; attachToRoot is false, so the
        // dialog view is not added to it.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.view_input_dialog,
                (ViewGroup) ButterKnife.findById(getActivity(), android.R.id.content), false);
        EditText inputField = ButterKnife.findById(dialogView, R.id.inputField);
        inputField.setFilters(new InputFilter[] { new AllowedCharsFilter(this) });
        inputField.setText(args[0]);
        // Places the cursor at the end of the prefilled text, e.g. at 4 for "Food".
        inputField.setSelection(inputField.getText().length());
        Builder builder = new Builder(getActivity());
        builder.setView(dialogView).setTitle(args[1]).setMessage(args[2])
                .setNegativeButton(args[3], null)
                .setPositiveButton(args[4], new SaveOnClickListener(this, inputField));
        AlertDialog dialog = builder.create();
        // Asks for the soft keyboard to be shown when the dialog window opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // bindConfirm needs the built dialog because the enabler looks up its positive button.
        bindConfirm(inputField, dialog);
        return dialog;
    }
}
