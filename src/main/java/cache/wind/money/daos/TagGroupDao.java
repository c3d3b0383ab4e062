/*
 * Maps TagGroup entities to the TAG_GROUP table for greenDAO. It supplies the table DDL, binds
 * entity fields into insert and update statements, rebuilds entities from cursor rows, and manages
 * the row id. The index in each Properties entry is the column position. bindValues uses that
 * index plus one, and the read methods use the cursor offset plus that index, so the three must
 * stay in step.
 */
package cache.wind.money.daos;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class TagGroupDao extends AbstractDao<TagGroup, Long>
{
    public static final String TABLENAME = "TAG_GROUP";

    public static class Properties
    {
        /**
         * Ordinals 0 to 2 follow the column order of the CREATE TABLE. _id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    private DaoSession session;

    public TagGroupDao(final DaoConfig config, final DaoSession daoSession)
    {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(final SQLiteDatabase db, final boolean ifNotExists)
    {
        // With ifNotExists, creating a table that already exists is a no-op instead of an error.
        final String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE and NAME are NOT NULL, so every stored group has both.
        db.execSQL("CREATE TABLE " + constraint
                   + "\"TAG_GROUP\" (" +
                   "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                   "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                   "\"NAME\" TEXT NOT NULL );"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(final SQLiteDatabase db, final boolean ifExists)
    {
        final String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAG_GROUP\"";
        db.execSQL(sql);
    }

    protected void bindValues(final SQLiteStatement stmt, final TagGroup entity)
    {
        // Clearing first means a slot that is not bound stays NULL instead of keeping a value from
        // an earlier entity on the same statement.
        stmt.clearBindings();

        final Long id = entity.getId();
        // With a null id, slot 1 stays NULL and SQLite assigns the next AUTOINCREMENT id.
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        // A null name makes bindString throw IllegalArgumentException before any SQL runs.
        stmt.bindString(3, entity.getName());
    }

    public Long readKey(final Cursor cursor, final int offset)
    {
        // The key is null when the _id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public TagGroup readEntity(final Cursor cursor, final int offset)
    {
        // The id is null-checked. type is read as a primitive int, and name can come back null
        // only if the row lacks one, which NOT NULL prevents.
        final TagGroup entity = new TagGroup(
                                      cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                                      cursor.getInt(offset + 1), // type
                                      cursor.getString(offset + 2) // name
        );
        return entity;
    }

    public void readEntity(final Cursor cursor, final TagGroup entity, final int offset)
    {
        // Overwrites the fields of an existing instance from the row instead of creating a new
        // entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setName(cursor.getString(offset + 2));
    }

    public Long getKey(final TagGroup entity)
    {
        return entity != null ? entity.getId() : null;
    }

    /**
     * After an insert, the new row id is written into the entity so that later updates and deletes
     * find its row.
     */
    protected Long updateKeyAfterInsert(final TagGroup entity, final long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected boolean isEntityUpdateable()
    {
        return true;
    }

    protected void attachEntity(final TagGroup entity)
    {
        super.attachEntity(entity);
        // Attaching the session lets the entity reach its DAOs through the session.
        entity.setSession(session);
    }

}
