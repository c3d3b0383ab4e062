/*
 * On confirm, joins the current directory and the typed file name with the platform separator. The
 * resulting path is put as RESULT_PATH on the activity's own intent, the result is set to
 * RESULT_OK, and the screen navigates back. An empty name field does nothing.
 */
package cache.wind.money.activities;

import android.app.Activity;

import java.io.File;

class FileConfirmAction implements rx.functions.Action1 {
    final FileExplorerActivity activity;

    FileConfirmAction(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        if (this.activity.mFileNameEditText.getText().length() > 0) {
            this.activity.getIntent().putExtra("RESULT_PATH", this.activity.currentDirectory + File.separator + this.activity.mFileNameEditText.getText());
            this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
            this.activity.onBackPressed();
        }
    }
}
