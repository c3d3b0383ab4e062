package cache.wind.money.activities;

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
            this.activity.setResult(-1, this.activity.getIntent());
            this.activity.onBackPressed();
        }
    }
}
