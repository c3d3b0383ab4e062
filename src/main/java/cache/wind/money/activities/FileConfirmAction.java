package cache.wind.money.activities;

import java.io.File;

class FileConfirmAction implements c.c.b_2 {
    final FileExplorerActivity activity;

    FileConfirmAction(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        a((Void) o);
    }

    public void a(Void unused) {
        if (this.activity.mFileNameEditText.getText().length() > 0) {
            this.activity.getIntent().putExtra("RESULT_PATH", this.activity.currentDirectory + File.separator + this.activity.mFileNameEditText.getText());
            this.activity.setResult(-1, this.activity.getIntent());
            this.activity.onBackPressed();
        }
    }
}
