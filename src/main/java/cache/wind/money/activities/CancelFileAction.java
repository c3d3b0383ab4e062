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
        FileExplorerActivity.onCancelClicked(this.activity, this.activity.mCancelButton);
    }
}
