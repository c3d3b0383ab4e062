package cache.wind.money.daos;

import a.a.a.a_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

public class TagDao extends a_2
{
    public static final String TABLENAME = "TAG";

    private DaoSession session;


    public TagDao(final a.a.a.b.a_2 config, final DaoSession daoSession)
    {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(final SQLiteDatabase db, final boolean ifNotExists)
    {
        final String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint
                   + "\"TAG\" (" +
                   "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                   "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                   "\"NAME\" TEXT NOT NULL ," + // 2: name
                   "\"DATE\" INTEGER NOT NULL );"); // 3: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(final SQLiteDatabase db, final boolean ifExists)
    {
        final String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAG\"";
        db.execSQL(sql);
    }

    protected void bindValues(final SQLiteStatement stmt, final Tag entity)
    {
        stmt.clearBindings();

        final Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1,id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindString(3, entity.getName());
        stmt.bindLong(4, entity.getDate().getTime());
    }

    public Long readKey(final Cursor cursor, final int offset)
    {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Tag readEntity(final Cursor cursor, final int offset)
    {
        final Tag entity = new Tag(
                                      cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                                      cursor.getInt(offset + 1), // type
                                      cursor.getString(offset + 2), // name
                                      new Date(cursor.getLong(offset + 3))// date
        );
        return entity;
    }

    public Long getKey(final Tag entity)
    {
        return entity != null ? entity.getId() : null;
    }

    protected Long updateKeyAfterInsert(final Tag entity, final long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected boolean a()
    {
        return true;
    }

    // Untyped entry points called by the base class; they delegate to the typed methods above.
    @Override
    public Object a(final Object entity)
    {
        return getKey((Tag) entity);
    }

    @Override
    public Object c(final Cursor cursor, final int offset)
    {
        return readKey(cursor, offset);
    }

    @Override
    protected Object a(final Object entity, final long key)
    {
        return updateKeyAfterInsert((Tag) entity, key);
    }

    @Override
    public Object d(final Cursor cursor, final int offset)
    {
        return readEntity(cursor, offset);
    }

    @Override
    protected void a(final SQLiteStatement stmt, final Object entity)
    {
        bindValues(stmt, (Tag) entity);
    }

    @Override
    protected void b(final Object entity)
    {
        attachEntity((Tag) entity);
    }

    protected void attachEntity(final Tag entity)
    {
        super.b(entity);
        entity.setSession(session);
    }

}
