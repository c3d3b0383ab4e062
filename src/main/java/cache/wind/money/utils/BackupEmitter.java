package cache.wind.money.utils;

final class BackupEmitter implements c.k {
    @Override
    public void a(Object o) {
        subscribe((c.u) o);
    }

    public void subscribe(c.u subscriber) {
        try {
            subscriber.d();
            subscriber.a_(DatabaseManager.getInstance());
            subscriber.c();
        } catch (InterruptedException e) {
            subscriber.a_(e);
        }
    }
}
