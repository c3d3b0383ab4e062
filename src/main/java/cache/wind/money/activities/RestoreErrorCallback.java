/*
 * Error handler for a restore. It dismisses the progress dialog and shows a short snackbar,
 * anchored on the restore row, with the restore error message. The throwable itself is never read.
 */
package cache.wind.money.activities;

import android.support.design.widget.Snackbar;

import cache.wind.money.R;
import cache.wind.money.fragments.ProgressDialogFragment;

class RestoreErrorCallback implements rx.functions.Action1<Throwable> {
    final SettingsActivity settingsActivity;
    final ProgressDialogFragment progressDialog;

    RestoreErrorCallback(SettingsActivity settingsActivity, ProgressDialogFragment progressDialog) {
        this.settingsActivity = settingsActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void call(Throwable error) {
        progressDialog.dismiss();
        Snackbar.make(settingsActivity.mRestoreFromSDCardItem, R.string.restore_error_message, Snackbar.LENGTH_SHORT)
                .show();
    }
}
