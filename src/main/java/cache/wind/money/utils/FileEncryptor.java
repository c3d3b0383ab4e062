/*
 * Rx map step that turns a file into an AES-256 encrypted zip beside it and returns the archive
 * file, or null when it cannot.
 */
package cache.wind.money.utils;

import java.io.File;

final class FileEncryptor implements rx.functions.Func1 {
    final String password;

    FileEncryptor(String password) {
        this.password = password;
    }

    @Override
    public Object call(Object o) {
        return encryptFile((File) o);
    }

    // Adds the file to a password-protected zip stored beside it
    public File encryptFile(File file) {
        String path = file.getPath();
        // The extension is replaced with ".encrypted", so "/x/database.db" becomes
        // "/x/database.encrypted". A path with no dot makes lastIndexOf return -1, and substring
        // then throws StringIndexOutOfBoundsException.
        File archiveFile = new File(path.substring(0, path.lastIndexOf(".")) + ".encrypted");
        // An existing archive is deleted first. If DatabaseManager.deleteRecursively reports
        // failure, nothing is written and the method returns null.
        if (!archiveFile.exists() || archiveFile.exists() && DatabaseManager.deleteRecursively(archiveFile)) {
            try {
                net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(archiveFile);
                net.lingala.zip4j.model.ZipParameters parameters = new net.lingala.zip4j.model.ZipParameters();
                // Uses Deflate at normal level, with zip4j AES encryption at 256-bit strength and
                // the password given at construction.
                parameters.setCompressionMethod(net.lingala.zip4j.util.Zip4jConstants.COMP_DEFLATE);
                parameters.setCompressionLevel(net.lingala.zip4j.util.Zip4jConstants.DEFLATE_LEVEL_NORMAL);
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(net.lingala.zip4j.util.Zip4jConstants.ENC_METHOD_AES);
                parameters.setAesKeyStrength(net.lingala.zip4j.util.Zip4jConstants.AES_STRENGTH_256);
                parameters.setPassword(this.password);
                zipFile.addFile(file, parameters);
                return zipFile.getFile();
            } catch (net.lingala.zip4j.exception.ZipException e) {
                // A ZipException is only logged, and the method falls through to return null, so
                // callers downstream must handle a null archive.
                com.orhanobut.logger.Logger.e(e.getMessage());
            }
        }
        return null;
    }
}
