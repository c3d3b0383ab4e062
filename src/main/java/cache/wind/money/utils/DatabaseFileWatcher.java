package cache.wind.money.utils;

import android.os.FileObserver;

final class DatabaseFileWatcher implements c.k {
    final String directory;

    DatabaseFileWatcher(String str) {
        this.directory = str;
    }

    @Override
    public void a(Object o) {
        watchDirectory((c.u) o);
    }

    public void watchDirectory(c.u subscriber) {
        // event mask 2 is FileObserver.MODIFY
        FileObserver databaseFileObserver = new DatabaseFileObserver(this, this.directory, 2, subscriber);
        databaseFileObserver.startWatching();
        subscriber.a(new ObserverSubscription(this, databaseFileObserver));
    }
}
