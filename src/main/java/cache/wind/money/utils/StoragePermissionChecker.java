package cache.wind.money.utils;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;

final class StoragePermissionChecker implements c.c.f {
    final Application application;

    StoragePermissionChecker(Application application) {
        this.application = application;
    }

    @Override
    public Object a(Object o) {
        return checkStorage((b.a.a.a.c_2) o);
    }

    public Boolean checkStorage(b.a.a.a.c_2 zipFile) {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                android.support.v4.b.a_2.a(application, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                android.support.v4.b.a_2.a(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
