/*
 * Filename filter that accepts every name not starting with a dot, so dot-prefixed entries are
 * hidden; the directory argument and the held activity are not consulted.
 */
package cache.wind.money.activities;

import java.io.File;
import java.io.FilenameFilter;

class VisibleFileFilter implements FilenameFilter {
    final FileExplorerActivity activity;

    VisibleFileFilter(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return !filename.startsWith(".");
    }
}
