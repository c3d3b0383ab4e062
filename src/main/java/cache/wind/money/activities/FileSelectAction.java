/*
 * Returns the path of the selected file as RESULT_PATH with RESULT_OK on the activity's intent,
 * then navigates back. While no file is selected the event is ignored.
 */
package cache.wind.money.activities;

import android.app.Activity;

class FileSelectAction implements rx.functions.Action1 {
    final FileExplorerActivity activity;

    FileSelectAction(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        if (this.activity.selectedFile != null) {
            this.activity.getIntent().putExtra("RESULT_PATH", this.activity.selectedFile.getPath());
            this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
            this.activity.onBackPressed();
        }
    }
}
