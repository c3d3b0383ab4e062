/*
 * Completion handler for a restore. It dismisses the progress dialog first, then reports the
 * outcome on a short snackbar anchored to the restore row.
 */
package cache.wind.money.activities;

import android.app.Activity;
import android.support.design.widget.Snackbar;

import cache.wind.money.R;
import cache.wind.money.fragments.ProgressDialogFragment;

import java.io.File;

class RestoreFromFileCallback implements rx.functions.Action1<File> {
    final SettingsActivity settingsActivity;
    final ProgressDialogFragment progressDialog;

    RestoreFromFileCallback(SettingsActivity settingsActivity, ProgressDialogFragment progressDialog) {
        this.settingsActivity = settingsActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void call(File result) {
        progressDialog.dismiss();
        // Success requires a non-null file that exists, is a regular file and is readable. Only
        // then is RESULT_OK set as the activity's result. A directory or missing path shows the
        // error message and leaves the result unchanged.
        if (result != null && result.exists() && result.isFile() && result.canRead()) {
            settingsActivity.setResult(Activity.RESULT_OK);
            Snackbar.make(settingsActivity.mRestoreFromSDCardItem, R.string.restore_data_result, Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            Snackbar.make(settingsActivity.mRestoreFromSDCardItem, R.string.restore_error_message, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }
}
