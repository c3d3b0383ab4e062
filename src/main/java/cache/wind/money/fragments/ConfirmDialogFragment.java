package cache.wind.money.fragments;

import android.app.Dialog;
import android.os.Bundle;

public class ConfirmDialogFragment extends BaseAppFragment {

    @Override
    public Dialog c(final Bundle savedInstanceState) {
        final String[] defaultStringArray = h().getStringArray(String[].class.getName());

        if (defaultStringArray == null || defaultStringArray.length != 4) {
            throw new RuntimeException();
        }

        return new android.support.v7.a.af(j())
                .a(defaultStringArray[0])
                .b(defaultStringArray[1])
                .b(defaultStringArray[2], null)
                .a(defaultStringArray[3], new ConfirmClickListener(this))
                .b();
    }
}
