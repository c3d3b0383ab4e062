/*
 * Rx function applied to each Throwable. A SQLite error triggers
 * DatabaseManager.closeAndReinitialize and yields a one-item Observable of null. Any other error
 * is passed back as an error Observable.
 */
package cache.wind.money.utils;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

class DiskErrorRecovery implements rx.functions.Func1 {
    final DiskErrorRecoveryMapper mapper;

    DiskErrorRecovery(DiskErrorRecoveryMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object call(Object o) {
        return recover((Throwable) o);
    }

    public rx.Observable recover(Throwable error) {
        if (error instanceof SQLiteDiskIOException || (error instanceof SQLiteException)) {
            try {
                DatabaseManager.closeAndReinitialize(this.mapper.application);
                return rx.Observable.just((Object) null);
            } catch (RuntimeException e) {
                return rx.Observable.error(e);
            } catch (InterruptedException e) {
                return rx.Observable.error(e);
            }
        }
        return rx.Observable.error(error);
    }
}
