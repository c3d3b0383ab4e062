/*
 * OnSubscribe that builds a new DatabaseManager for the application on each subscription, emits it
 * and completes.
 */
package cache.wind.money.utils;

import android.app.Application;

final class DatabaseOpenSubscriber implements rx.Observable.OnSubscribe {
    final Application application;

    DatabaseOpenSubscriber(Application application) {
        this.application = application;
    }

    @Override
    public void call(Object o) {
        subscribe((rx.Subscriber) o);
    }

    public void subscribe(rx.Subscriber subscriber) {
        subscriber.onStart();
        // A manager is built per subscription, so two subscribers get two separate instances.
        subscriber.onNext(new DatabaseManager(application));
        subscriber.onCompleted();
    }
}
