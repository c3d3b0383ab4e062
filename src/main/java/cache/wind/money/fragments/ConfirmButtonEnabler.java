package cache.wind.money.fragments;

import android.support.v7.a.ae;
import android.text.TextUtils;

import butterknife.ButterKnife;

class ConfirmButtonEnabler implements c.c.b_2 {
    final InputDialogFragment fragment; final ae dialog;
    ConfirmButtonEnabler(InputDialogFragment parent, ae mDialog) { this.fragment = parent; this.dialog = mDialog; }
    @Override
    public void a(Object param1) { onTextChanged((com.jakewharton.rxbinding.c.b_2) param1); }
    public void onTextChanged(com.jakewharton.rxbinding.c.b_2 event) {
        String originName = fragment.getArguments().getStringArray(String[].class.getName())[0];
        String typedName = event.b().toString();
        ButterKnife.findById(dialog, android.R.id.button1).setEnabled(!TextUtils.isEmpty(typedName) && !typedName.equals(originName));
    }
}
