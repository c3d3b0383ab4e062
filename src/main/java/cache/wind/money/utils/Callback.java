package cache.wind.money.utils;

public interface Callback {
    public void onResult(Object results);
}
