/*
 * Dialog click listener that ignores every click, whichever button was pressed; it holds the
 * explorer activity but never uses it.
 */
package cache.wind.money.activities;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final FileExplorerActivity activity;

    NoOpDialogClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
