/*
 * Swaps an extracted database into the internal database path, deletes the file at the saved
 * database path, then closes and reopens the database and returns the new file. Returns null if
 * any rename or delete fails or the wait is interrupted. When the saved path is external, the
 * reopening constructor sees closed and copies the internal files out.
 */
package cache.wind.money.utils;

import android.app.Application;
import android.os.SystemClock;

import java.io.File;

final class MoveDatabaseFunc implements rx.functions.Func1 {
    final Application application;

    MoveDatabaseFunc(Application application) {
        this.application = application;
    }

    public File moveDatabase(File extractedFile) {
        File newFile = new File(DatabaseManager.getDatabaseFilePath(application));
        File currentDatabaseFile = new File(DatabaseManager.getDatabasePath(application));
        // If the target is absent, the extracted file is renamed onto it; if it is present, it is
        // deleted first. The current file is deleted afterwards, and any false result skips the
        // reopen.
        if (!newFile.exists() && extractedFile.renameTo(newFile) && DatabaseManager.deleteRecursively(currentDatabaseFile)
                || newFile.exists() && DatabaseManager.deleteRecursively(newFile) && extractedFile.renameTo(newFile)
                && DatabaseManager.deleteRecursively(currentDatabaseFile)) {
            // Fixed pauses: 2 s before closing, then 1 s polls until closed clears, then 1 s more.
            SystemClock.sleep(2000);
            try {
                DatabaseManager.closeAndReinitialize(application);
                // Wait until the database has been reopened
                while (DatabaseManager.closed) {
                    SystemClock.sleep(1000);
                }
                SystemClock.sleep(1000);
                return newFile;
            } catch (InterruptedException e) {
                com.orhanobut.logger.Logger.e(e.getMessage());
            }
        }
        return null;
    }

    @Override
    public Object call(Object o) {
        return moveDatabase((File) o);
    }
}
