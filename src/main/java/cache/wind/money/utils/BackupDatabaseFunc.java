package cache.wind.money.utils;

import android.app.Application;

import java.io.File;

final class BackupDatabaseFunc implements rx.functions.Func1 {
    final Application application;
    final String backupName;

    BackupDatabaseFunc(Application application, String backupName) {
        this.application = application;
        this.backupName = backupName;
    }

    public File backupDatabase(net.lingala.zip4j.core.ZipFile zipArchive) {
        String dbPath = "." + System.currentTimeMillis();
        File oldFile = new File(DatabaseManager.getDatabaseFilePath(application) + dbPath);
        if (!oldFile.exists() || (oldFile.exists() && DatabaseManager.deleteRecursively(oldFile))) {
            try {
                if (zipArchive.isEncrypted()) {
                    zipArchive.setPassword(backupName);
                }
                zipArchive.extractFile(
                        oldFile.getName().substring(0, oldFile.getName().lastIndexOf(dbPath)),
                        oldFile.getParent(), null,
                        oldFile.getName());
                return oldFile;
            } catch (net.lingala.zip4j.exception.ZipException e2) {
                com.orhanobut.logger.Logger.e(e2.getMessage());
            }
        }
        return null;
    }

    @Override
    public Object call(Object o) {
        return backupDatabase((net.lingala.zip4j.core.ZipFile) o);
    }
}
