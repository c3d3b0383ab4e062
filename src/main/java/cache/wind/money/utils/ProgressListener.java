package cache.wind.money.utils;

public interface ProgressListener {
    void onProgress(String str, String str2, int i);
}
