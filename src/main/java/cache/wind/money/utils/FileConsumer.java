package cache.wind.money.utils;

public interface FileConsumer<T> extends rx.functions.Action1<T> {
    void accept(T t);

    @Override
    default void call(T t) {
        accept(t);
    }
}
