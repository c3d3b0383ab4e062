/*
 * Generic one-method callback through which asynchronous loaders hand back a result.
 */
package cache.wind.money.utils;

public interface Callback<T> {
    public void onResult(T results);
}
