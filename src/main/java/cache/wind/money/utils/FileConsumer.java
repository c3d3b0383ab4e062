package cache.wind.money.utils;

public interface FileConsumer extends c.c.b_2 {
}
