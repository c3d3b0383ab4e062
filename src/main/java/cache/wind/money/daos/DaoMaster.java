/*
 * Entry point to the greenDAO schema at version 1. It registers the four DAO classes whose configs
 * sessions use, creates or drops their tables together, and opens DaoSession instances on the
 * database it wraps. OpenHelper creates all tables when Android makes a new database file. Because
 * onUpgrade is not implemented here, concrete subclasses have to provide it.
 */
package cache.wind.money.daos;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

public class DaoMaster extends AbstractDaoMaster
{
    /**
     * Passed to SQLiteOpenHelper. Raising it makes Android call onUpgrade on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates the underlying database tables. */
    public static void createAllTables(final SQLiteDatabase db, final boolean ifNotExists)
    {
        // Each DAO receives the same ifNotExists flag. Without it, a table that already exists
        // makes CREATE TABLE fail.
        BalanceDao.createTable(db, ifNotExists);
        TagDao.createTable(db, ifNotExists);
        TagGroupDao.createTable(db, ifNotExists);
        TagJoinDao.createTable(db, ifNotExists);
    }

    /** Drops the underlying database tables. */
    public static void dropAllTables(final SQLiteDatabase db, final boolean ifExists)
    {
        BalanceDao.dropTable(db, ifExists);
        TagDao.dropTable(db, ifExists);
        TagGroupDao.dropTable(db, ifExists);
        TagJoinDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper
    {
        public OpenHelper(final Context context, final String name, final CursorFactory factory)
        {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(final SQLiteDatabase db)
        {
            // ifNotExists is false because onCreate runs only for a brand-new database, where no
            // tables exist yet.
            createAllTables(db, false);
        }
    }

    public DaoMaster(final SQLiteDatabase db)
    {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which every newSession passes to the DaoSession.
        registerDaoClass(BalanceDao.class);
        registerDaoClass(TagDao.class);
        registerDaoClass(TagGroupDao.class);
        registerDaoClass(TagJoinDao.class);
    }

    public DaoSession newSession()
    {
        // The Session scope keeps one cached instance per loaded row for the life of the session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(final IdentityScopeType type)
    {
        return new DaoSession(db, type, daoConfigMap);
    }
}
