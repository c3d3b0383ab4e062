package cache.wind.money.fragments;

import android.app.Dialog;
import android.os.Bundle;

public class ConfirmDialogFragment extends BaseAppFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final String[] defaultStringArray = getArguments().getStringArray(String[].class.getName());

        if (defaultStringArray == null || defaultStringArray.length != 4) {
            throw new RuntimeException();
        }

        return new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle(defaultStringArray[0])
                .setMessage(defaultStringArray[1])
                .setNegativeButton(defaultStringArray[2], null)
                .setPositiveButton(defaultStringArray[3], new ConfirmClickListener(this))
                .create();
    }
}
