package cache.wind.money.utils;

import android.os.FileObserver;

class ObserverSubscription implements c.v {
    final FileObserver observer;
    final DatabaseFileWatcher owner;

    ObserverSubscription(DatabaseFileWatcher owner, FileObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void m_() {
        this.observer.stopWatching();
    }
}
