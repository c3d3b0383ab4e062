package cache.wind.money.activities;

import java.io.File;
import java.io.FilenameFilter;

class VisibleFileFilterAlt implements FilenameFilter {
    final FileExplorerActivity activity;

    VisibleFileFilterAlt(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return !filename.startsWith(".");
    }
}
