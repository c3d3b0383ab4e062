/*
 * Rx filter over a zip file that passes only when external storage is mounted and both read and
 * write storage permissions are granted. The zip itself is never inspected.
 */
package cache.wind.money.utils;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;

final class StoragePermissionChecker implements rx.functions.Func1 {
    final Application application;

    StoragePermissionChecker(Application application) {
        this.application = application;
    }

    @Override
    public Object call(Object o) {
        return checkStorage((net.lingala.zip4j.core.ZipFile) o);
    }

    public Boolean checkStorage(net.lingala.zip4j.core.ZipFile zipFile) {
        // The && short-circuits left to right, so permissions are queried only when storage is
        // mounted. A read-only mount reports MEDIA_MOUNTED_READ_ONLY and fails the first test.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                android.support.v4.content.ContextCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                android.support.v4.content.ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
