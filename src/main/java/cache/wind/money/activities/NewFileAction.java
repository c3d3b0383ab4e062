/*
 * Runs the explorer's new-file handler with its New button, then clears the file-name field and
 * focuses it so a fresh name can be typed.
 */
package cache.wind.money.activities;

class NewFileAction implements rx.functions.Action1 {
    final FileExplorerActivity activity;

    NewFileAction(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        this.activity.onNewClicked(this.activity.mNewButton);
        this.activity.mFileNameEditText.setText("");
        this.activity.mFileNameEditText.requestFocus();
    }
}
