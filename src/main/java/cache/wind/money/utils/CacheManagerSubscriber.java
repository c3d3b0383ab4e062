package cache.wind.money.utils;

import android.app.Application;

final class CacheManagerSubscriber implements c.k {
    final Application application;

    CacheManagerSubscriber(Application application) {
        this.application = application;
    }

    @Override
    public void a(Object o) {
        subscribe((c.u) o);
    }

    public void subscribe(c.u subscriber) {
        subscriber.d();
        subscriber.a_(new DatabaseManager(application));
        subscriber.c();
    }
}
