package cache.wind.money.utils;

import android.app.Application;

import java.io.File;

final class ExtractDatabaseFunc implements rx.functions.Func1 {
    final Application application;
    final String password;

    ExtractDatabaseFunc(Application application, String password) {
        this.application = application;
        this.password = password;
    }

    public File extractDatabase(net.lingala.zip4j.core.ZipFile zipArchive) {
        String dbPath = "." + System.currentTimeMillis();
        File oldFile = new File(DatabaseManager.getDatabaseFilePath(application) + dbPath);
        if (!oldFile.exists() || (oldFile.exists() && DatabaseManager.deleteRecursively(oldFile))) {
            try {
                if (zipArchive.isEncrypted()) {
                    zipArchive.setPassword(password);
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
        return extractDatabase((net.lingala.zip4j.core.ZipFile) o);
    }
}
