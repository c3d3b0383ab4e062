package cache.wind.money.utils;

final class ServiceReadyNotifier implements rx.functions.Action1 {
    @Override
    public void call(Object o) {
        signalReady((DatabaseManager) o);
    }

    // Publishes the ready instance and wakes the threads waiting on the lock
    public void signalReady(DatabaseManager manager) {
        // The literal is interned, so every "LOCK" literal shares this monitor. Waiters wake with
        // both fields already set.
        synchronized ("LOCK") {
            DatabaseManager.instance = manager;
            DatabaseManager.closed = false;
            "LOCK".notifyAll();
        }
    }
}
