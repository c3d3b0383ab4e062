/*
 * Rx action that passes each incoming file, together with the fixed target, to
 * DatabaseManager.backupFile.
 */
package cache.wind.money.utils;

import java.io.File;

class FileMover implements rx.functions.Action1 {
    final DatabaseManager owner;
    final File target;

    FileMover(DatabaseManager owner, File target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void call(Object o) {
        transfer((File) o);
    }

    public void transfer(File file) {
        DatabaseManager.backupFile(file, target);
    }
}
