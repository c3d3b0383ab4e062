/*
 * Accepts only names that start with "database.db" and have more after it, such as
 * "database.db-journal"; "database.db" itself is rejected.
 */
package cache.wind.money.utils;

import java.io.File;
import java.io.FilenameFilter;

class DatabaseFileFilter implements FilenameFilter {
    final DatabaseManager manager;

    DatabaseFileFilter(DatabaseManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return filename.startsWith("database.db") && !filename.endsWith("database.db");
    }
}
