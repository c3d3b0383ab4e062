package cache.wind.money.utils;

import android.app.Application;

final class DiskErrorRecoveryMapper implements c.c.f {
    final Application application;

    DiskErrorRecoveryMapper(Application application) {
        this.application = application;
    }

    @Override
    public Object a(Object o) {
        return mapErrors((c.c_2) o);
    }

    public c.c_2 mapErrors(c.c_2 observable) {
        return observable.a(new DiskErrorRecovery(this));
    }
}
