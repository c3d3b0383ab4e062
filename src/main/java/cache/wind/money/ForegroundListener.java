/*
 * Callbacks fired when the app moves between background and foreground.
 */
package cache.wind.money;

public interface ForegroundListener {
    void onBackground();
    void onForeground();
}
