package cache.wind.money.activities;

class NewFileAction implements c.c.b_2 {
    final FileExplorerActivity activity;

    NewFileAction(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        a((Void) o);
    }

    public void a(Void unused) {
        FileExplorerActivity.onNewClicked(this.activity, this.activity.mNewButton);
        this.activity.mFileNameEditText.setText("");
        this.activity.mFileNameEditText.requestFocus();
    }
}
