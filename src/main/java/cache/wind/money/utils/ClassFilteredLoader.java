/*
 * Rx mapping step that turns each DatabaseManager it receives into the DAO that getAbstractDao
 * returns for the class given at construction.
 */
package cache.wind.money.utils;

final class ClassFilteredLoader implements rx.functions.Func1 {
    final Class type;

    ClassFilteredLoader(Class type) {
        this.type = type;
    }

    @Override
    public Object call(Object o) {
        return load((DatabaseManager) o);
    }

    public de.greenrobot.dao.AbstractDao load(DatabaseManager manager) {
        return manager.getAbstractDao(type);
    }
}
