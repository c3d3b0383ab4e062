package cache.wind.money;

public interface ForegroundListener {
    void onForeground();
    void onBackground();
}
