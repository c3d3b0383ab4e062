/*
 * Function that takes an Observable of Throwables and concatMaps each one through
 * DiskErrorRecovery, which keeps the results in the order the errors arrived. The application is
 * held for DiskErrorRecovery to reinitialize with.
 */
package cache.wind.money.utils;

import android.app.Application;

final class DiskErrorRecoveryMapper implements rx.functions.Func1 {
    final Application application;

    DiskErrorRecoveryMapper(Application application) {
        this.application = application;
    }

    @Override
    public Object call(Object o) {
        return mapErrors((rx.Observable) o);
    }

    public rx.Observable mapErrors(rx.Observable observable) {
        return observable.concatMap(new DiskErrorRecovery(this));
    }
}
