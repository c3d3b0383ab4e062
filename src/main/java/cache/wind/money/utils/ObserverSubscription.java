package cache.wind.money.utils;

import android.os.FileObserver;

class ObserverSubscription implements rx.Subscription {
    final FileObserver observer;
    final DatabaseFileWatcher owner;

    ObserverSubscription(DatabaseFileWatcher owner, FileObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public boolean isUnsubscribed() {
        return false;
    }

    @Override
    public void unsubscribe() {
        this.observer.stopWatching();
    }
}
