/*
 * Rx action that enables the dialog's positive button only while the typed text is non-empty and
 * differs from the initial value, which is the first entry of the fragment's string-array
 * argument.
 */
package cache.wind.money.fragments;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import butterknife.ButterKnife;

class ConfirmButtonEnabler implements rx.functions.Action1 {
    final InputDialogFragment fragment; final AlertDialog dialog;
    ConfirmButtonEnabler(InputDialogFragment parent, AlertDialog dialog) { this.fragment = parent; this.dialog = dialog; }
    @Override
    public void call(Object o) { onTextChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o); }
    public void onTextChanged(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        String originName = fragment.getArguments().getStringArray(String[].class.getName())[0];
        String typedName = event.text().toString();
        // android.R.id.button1 is the AlertDialog positive button; with initial "Food", typing
        // "Food" or clearing the field disables it, while "Foods" enables it.
        ButterKnife.findById(dialog, android.R.id.button1).setEnabled(!TextUtils.isEmpty(typedName) && !typedName.equals(originName));
    }
}
