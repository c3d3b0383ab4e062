package cache.wind.money.utils;

import java.io.File;

final class FileEncryptor implements c.c.f {
    final String password;

    FileEncryptor(String str) {
        this.password = str;
    }

    @Override
    public Object a(Object o) {
        return encryptFile((File) o);
    }

    // Adds the file to a password-protected zip stored beside it
    public File encryptFile(File file) {
        String path = file.getPath();
        File file2 = new File(path.substring(0, path.lastIndexOf(".")) + ".encrypted");
        if (!file2.exists() || file2.exists() && DatabaseManager.access$2500(file2)) {
            try {
                b.a.a.a.c_2 zipFile = new b.a.a.a.c_2(file2);
                b.a.a.e.m parameters = new b.a.a.e.m();
                parameters.a(8);
                parameters.c(5);
                parameters.a(true);
                parameters.b(99);
                parameters.d(3);
                parameters.a(this.password);
                zipFile.a(file, parameters);
                return zipFile.b();
            } catch (b.a.a.c.a_2 e) {
                com.b.a.d.b(e.getMessage());
            }
        }
        return null;
    }
}
