package cache.wind.money.utils;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

class DiskErrorRecovery implements c.c.f {
    final DiskErrorRecoveryMapper mapper;

    DiskErrorRecovery(DiskErrorRecoveryMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(Object o) {
        return recover((Throwable) o);
    }

    public c.c_2 recover(Throwable th) {
        if (th instanceof SQLiteDiskIOException || (th instanceof SQLiteException)) {
            try {
                DatabaseManager.access$2900(this.mapper.application);
                return c.c_2.a((Object) null);
            } catch (RuntimeException e) {
                return c.c_2.a(e);
            } catch (InterruptedException e) {
                return c.c_2.a(e);
            }
        }
        return c.c_2.a(th);
    }
}
