/*
 * Rx filter that passes a database path only when three conditions hold: the path is external (it
 * contains a separator), external storage is mounted, and both storage permissions are granted.
 * call casts its input to String.
 */
package cache.wind.money.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

final class StorageReadyFunc implements rx.functions.Func1 {

    final Context context;

    StorageReadyFunc(Context context) {
        this.context = context;
    }

    public Boolean isStorageReady(String databasePath) {
        // A null or empty path fails the first test, so no storage check runs.
        return DatabaseManager.isValidPath(databasePath)
                && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && PackageManager.PERMISSION_GRANTED == android.support.v4.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PackageManager.PERMISSION_GRANTED == android.support.v4.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public Object call(Object o) {
        return isStorageReady((String) o);
    }
}
