/*
 * Forwards a cancel event to the file explorer's cancel handler, passing its cancel button as the
 * clicked view; the Void payload is ignored.
 */
package cache.wind.money.activities;

class CancelFileAction implements rx.functions.Action1 {
    final FileExplorerActivity activity;

    CancelFileAction(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        this.activity.onCancelClicked(this.activity.mCancelButton);
    }
}
