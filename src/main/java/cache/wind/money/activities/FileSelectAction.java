package cache.wind.money.activities;

class FileSelectAction implements c.c.b_2 {
    final FileExplorerActivity activity;

    FileSelectAction(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        a((Void) o);
    }

    public void a(Void unused) {
        if (this.activity.selectedFile != null) {
            this.activity.getIntent().putExtra("RESULT_PATH", this.activity.selectedFile.getPath());
            this.activity.setResult(-1, this.activity.getIntent());
            this.activity.onBackPressed();
        }
    }
}
