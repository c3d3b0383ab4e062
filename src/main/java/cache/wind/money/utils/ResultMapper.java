package cache.wind.money.utils;

public interface ResultMapper extends c.c.f {
}
