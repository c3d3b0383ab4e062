package cache.wind.money.utils;

public interface ResultMapper<T, R> extends rx.functions.Func1<T, R> {
    R map(T t);

    @Override
    default R call(T t) {
        return map(t);
    }
}
