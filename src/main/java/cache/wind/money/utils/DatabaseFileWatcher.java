/*
 * OnSubscribe that starts watching a directory for MODIFY events when subscribed and stops when
 * the subscriber unsubscribes. Each subscription gets its own DatabaseFileObserver.
 */
package cache.wind.money.utils;

import android.os.FileObserver;

final class DatabaseFileWatcher implements rx.Observable.OnSubscribe {
    final String directory;

    DatabaseFileWatcher(String directory) {
        this.directory = directory;
    }

    @Override
    public void call(Object o) {
        watchDirectory((rx.Subscriber) o);
    }

    public void watchDirectory(rx.Subscriber subscriber) {
        FileObserver databaseFileObserver = new DatabaseFileObserver(this, this.directory, FileObserver.MODIFY, subscriber);
        databaseFileObserver.startWatching();
        // Adding the ObserverSubscription to the subscriber ties stopWatching to unsubscription.
        subscriber.add(new ObserverSubscription(this, databaseFileObserver));
    }
}
