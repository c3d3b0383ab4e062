/*
 * Maps TagJoin link entities to the TAG_JOIN table for greenDAO, following the same pattern as the
 * other DAOs. All three columns are nullable, so both binding and reading check every column for
 * null. The Properties ordinals fix the column order shared by the DDL, bindValues (ordinal plus
 * one) and the cursor readers (offset plus ordinal). New rows get their id from AUTOINCREMENT, and
 * the id is written back into the entity after insert.
 */
package cache.wind.money.daos;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class TagJoinDao extends AbstractDao<TagJoin, Long>
{
    public static final String TABLENAME = "TAG_JOIN";

    public static class Properties
    {
        /**
         * Ordinals 0 to 2 match the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TagId = new Property(1, Long.class, "tagId", false, "TAG_ID");
        public final static Property TagGroupId = new Property(2, Long.class, "tagGroupId", false, "TAG_GROUP_ID");
    }

    private DaoSession session;

    public TagJoinDao(final DaoConfig config, final DaoSession daoSession)
    {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(final SQLiteDatabase db, final boolean ifNotExists)
    {
        // With ifNotExists, an existing table is left alone instead of causing an error.
        final String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TAG_ID and TAG_GROUP_ID have neither NOT NULL nor a foreign key, so a link may hold a
        // null id or one that points at no row.
        db.execSQL("CREATE TABLE " + constraint
                   + "\"TAG_JOIN\" (" +
                   "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                   "\"TAG_ID\" INTEGER," + // 1: tagId
                   "\"TAG_GROUP_ID\" INTEGER);"); // 2: tagGroupId
    }

    /** Drops the underlying database table. */
    public static void dropTable(final SQLiteDatabase db, final boolean ifExists)
    {
        final String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAG_JOIN\"";
        db.execSQL(sql);
    }

    protected void bindValues(final SQLiteStatement stmt, final TagJoin entity)
    {
        // Clearing matters because a slot left unbound for a null field would otherwise keep a
        // value from an earlier entity on the same statement.
        stmt.clearBindings();

        final Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the AUTOINCREMENT id.
        if (id != null)
        {
            stmt.bindLong(1, id);
        }

        final Long tagId = entity.getTagId();
        // A null tag or group id is skipped and stored as NULL, since bindLong takes a primitive.
        if (tagId != null)
        {
            stmt.bindLong(2, tagId);
        }

        final Long tagGroupId = entity.getTagGroupId();
        if (tagGroupId != null)
        {
            stmt.bindLong(3, tagGroupId);
        }
    }

    public Long readKey(final Cursor cursor, final int offset)
    {
        // The key is null when the _id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public TagJoin readEntity(final Cursor cursor, final int offset)
    {
        // Every column is checked with isNull, because getLong never returns null and would turn a
        // missing id into a number.
        final TagJoin entity = new TagJoin(
                                      cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                                      cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // tagId
                                      cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // tagGroupId
        );
        return entity;
    }

    public void readEntity(final Cursor cursor, final TagJoin entity, final int offset)
    {
        // Refills an existing instance with the same null handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTagId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTagGroupId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    public Long getKey(final TagJoin entity)
    {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    protected Long updateKeyAfterInsert(final TagJoin entity, final long rowId)
    {
        // Writes the id that SQLite generated into the entity, so later updates and deletes target
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected boolean isEntityUpdateable()
    {
        return true;
    }

    protected void attachEntity(final TagJoin entity)
    {
        super.attachEntity(entity);
        // Gives the entity its session, and through it the TagJoinDao.
        entity.setSession(session);
    }

}
