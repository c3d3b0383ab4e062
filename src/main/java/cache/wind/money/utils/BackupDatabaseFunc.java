package cache.wind.money.utils;

import android.app.Application;

import java.io.File;

final class BackupDatabaseFunc implements c.c.f {
    final Application application;
    final String backupName;

    BackupDatabaseFunc(Application application, String backupName) {
        this.application = application;
        this.backupName = backupName;
    }

    public File backupDatabase(b.a.a.a.c_2 zipArchive) {
        String dbPath = "." + System.currentTimeMillis();
        File oldFile = new File(DatabaseManager.getDatabaseFilePath(application) + dbPath);
        if (!oldFile.exists() || (oldFile.exists() && DatabaseManager.deleteRecursively(oldFile))) {
            try {
                if (zipArchive.a()) {
                    zipArchive.a(backupName);
                }
                zipArchive.a(
                        oldFile.getName().substring(0, oldFile.getName().lastIndexOf(dbPath)),
                        oldFile.getParent(), null,
                        oldFile.getName());
                return oldFile;
            } catch (b.a.a.c.a_2 e2) {
                com.b.a.d.b(e2.getMessage());
            }
        }
        return null;
    }

    @Override
    public Object a(Object o) {
        return backupDatabase((b.a.a.a.c_2) o);
    }
}
