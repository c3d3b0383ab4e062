package cache.wind.money.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;

import cc.cloudist.acplibrary.b_2;
import cc.cloudist.acplibrary.e;

public class ProgressDialogFragment extends BaseAppFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        b_2 progressDialog = new e(getContext()).c(100).a(-1).b(Color.DKGRAY).a();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }
}
