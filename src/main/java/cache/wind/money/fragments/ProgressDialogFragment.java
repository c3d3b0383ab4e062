/*
 * Dialog fragment that returns an ACProgressFlower spinner with a white theme and dark grey fade,
 * which cannot be dismissed by the back key or by touching outside it.
 */
package cache.wind.money.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;

import cc.cloudist.acplibrary.ACProgressFlower;
import cc.cloudist.acplibrary.ACProgressFlower.Builder;

public class ProgressDialogFragment extends BaseAppFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ACProgressFlower progressDialog = new Builder(getContext()).direction(100).themeColor(Color.WHITE).fadeColor(Color.DKGRAY).build();
        // setCancelable(false) blocks back-key dismissal, and the next call also blocks taps
        // outside the dialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }
}
