/*
 * Extracts the entry named after the internal database file, "database.db", from a zip4j archive
 * into the internal folder as "database.db.<millis>". The password is applied only when the
 * archive is encrypted. Returns the extracted file, or null when a ZipException is logged or a
 * leftover with that name cannot be deleted.
 */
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
        String suffix = "." + System.currentTimeMillis();
        File extractedFile = new File(DatabaseManager.getDatabaseFilePath(application) + suffix);
        if (!extractedFile.exists() || (extractedFile.exists() && DatabaseManager.deleteRecursively(extractedFile))) {
            try {
                if (zipArchive.isEncrypted()) {
                    zipArchive.setPassword(password);
                }
                // The entry name is the target name with the suffix cut off; the last argument
                // renames the entry on extraction.
                zipArchive.extractFile(
                        extractedFile.getName().substring(0, extractedFile.getName().lastIndexOf(suffix)),
                        extractedFile.getParent(), null,
                        extractedFile.getName());
                return extractedFile;
            } catch (net.lingala.zip4j.exception.ZipException e) {
                com.orhanobut.logger.Logger.e(e.getMessage());
            }
        }
        return null;
    }

    @Override
    public Object call(Object o) {
        return extractDatabase((net.lingala.zip4j.core.ZipFile) o);
    }
}
