/*
 * Rx function that logs a throwable with a "throwable:" prefix and maps it to null.
 */
package cache.wind.money.utils;

final class ThrowableLogger implements rx.functions.Func1 {
    @Override
    public Object call(Object o) {
        return logThrowable((Throwable) o);
    }

    public Throwable logThrowable(Throwable throwable) {
        com.orhanobut.logger.Logger.e("throwable:" + throwable);
        return null;
    }
}
