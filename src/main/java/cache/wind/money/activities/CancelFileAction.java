package cache.wind.money.activities;

class CancelFileAction implements c.c.b_2 {
    final FileExplorerActivity activity;

    CancelFileAction(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        a((Void) o);
    }

    public void a(Void unused) {
        FileExplorerActivity.onCancelClicked(this.activity, this.activity.mCancelButton);
    }
}
