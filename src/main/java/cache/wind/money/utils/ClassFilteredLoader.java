package cache.wind.money.utils;

final class ClassFilteredLoader implements c.c.f {
    final Class type;

    ClassFilteredLoader(Class type) {
        this.type = type;
    }

    @Override
    public Object a(Object o) {
        return load((DatabaseManager) o);
    }

    public a.a.a.a_2 load(DatabaseManager manager) {
        return DatabaseManager.access$1600(manager, type);
    }
}
