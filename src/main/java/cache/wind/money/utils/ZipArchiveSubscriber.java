package cache.wind.money.utils;

final class ZipArchiveSubscriber implements c.k {
    final String path;

    ZipArchiveSubscriber(String path) {
        this.path = path;
    }

    @Override
    public void a(Object o) {
        createZip((c.u) o);
    }

    public void createZip(c.u subscriber) {
        try {
            b.a.a.a.c_2 zipFile = new b.a.a.a.c_2(path);
            subscriber.a_(zipFile);
            subscriber.c();
        } catch (b.a.a.c.a_2 e) {
            subscriber.a_(e);
        }
    }
}
