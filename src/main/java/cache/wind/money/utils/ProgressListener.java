package cache.wind.money.utils;

public interface ProgressListener {
    void onProgress(String expression, String result, int errorResId);
}
