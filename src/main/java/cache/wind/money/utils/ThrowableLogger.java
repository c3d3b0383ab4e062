package cache.wind.money.utils;

final class ThrowableLogger implements c.c.f {
    @Override
    public Object a(Object o) {
        return logThrowable((Throwable) o);
    }

    public Throwable logThrowable(Throwable th) {
        com.b.a.d.b("throwable:" + th);
        return null;
    }
}
