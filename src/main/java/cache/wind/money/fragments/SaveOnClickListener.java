/*
 * Positive-button listener that sends the entered text to a StringCallback. It prefers the host
 * activity when that activity implements the interface, and otherwise falls back to a callback
 * stored as a Serializable in the fragment arguments.
 */
package cache.wind.money.fragments;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

class SaveOnClickListener implements DialogInterface.OnClickListener {
    final InputDialogFragment fragment; final EditText text;
    SaveOnClickListener(InputDialogFragment parent, EditText inputText) { this.fragment = parent; this.text = inputText; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        StringCallback callback = fragment.getActivity() instanceof StringCallback ? (StringCallback) fragment.getActivity() : (StringCallback) fragment.getArguments().getSerializable(StringCallback.class.getName());
        // Nothing is delivered when the text is empty or no callback is found.
        if (!TextUtils.isEmpty(text.getText().toString()) &&
                callback != null)
            callback.onInput(text.getText().toString());
    }
}
