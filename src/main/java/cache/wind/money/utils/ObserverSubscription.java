/*
 * Subscription that stops a FileObserver when unsubscribed and reports that state through a flag.
 */
package cache.wind.money.utils;

import android.os.FileObserver;

class ObserverSubscription implements rx.Subscription {
    final FileObserver observer;
    final DatabaseFileWatcher owner;
    /**
     * The flag is volatile, so a thread calling isUnsubscribed sees the value set by the thread
     * that unsubscribed.
     */
    volatile boolean unsubscribed;

    ObserverSubscription(DatabaseFileWatcher owner, FileObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        unsubscribed = true;
        this.observer.stopWatching();
    }
}
