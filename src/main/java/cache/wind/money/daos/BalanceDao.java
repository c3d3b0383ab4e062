/*
 * Maps Balance objects to the BALANCE table through greenDAO's AbstractDao. Each Property ordinal
 * is that column's position in createTable and its cursor offset in readKey and readEntity, and is
 * one less than its index in bindValues, so all four must change together. The condition methods
 * build WhereCondition objects on the same columns, each selecting one kind of row much as
 * Balance's is* predicates do. The session passed in is stored so attachEntity can give it to each
 * attached entity.
 */
package cache.wind.money.daos;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

public class BalanceDao extends AbstractDao<Balance, Long>
{
    public static final String TABLENAME = "BALANCE";

    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name; the
     * condition methods below build their tests from these.
     */
    public static class Properties
    {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CurrencyCode = new Property(1, String.class, "currencyCode", false, "CURRENCY_CODE");
        public final static Property Savings = new Property(2, Double.class, "savings", false, "SAVINGS");
        public final static Property Expense = new Property(3, Double.class, "expense", false, "EXPENSE");
        public final static Property Date = new Property(4, Date.class, "date", false, "DATE");
        public final static Property Note = new Property(5, String.class, "note", false, "NOTE");
        public final static Property Account = new Property(6, String.class, "account", false, "ACCOUNT");
        public final static Property Hide = new Property(7, Boolean.class, "hide", false, "HIDE");
        public final static Property TagGroupId = new Property(8, Long.class, "tagGroupId", false, "TAG_GROUP_ID");
    }

    private DaoSession session;

    public BalanceDao(final de.greenrobot.dao.internal.DaoConfig config, final DaoSession daoSession)
    {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(final SQLiteDatabase db, final boolean ifNotExists)
    {
        // With ifNotExists the table and every index are created only when missing, so the method
        // can run against an existing database.
        final String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CURRENCY_CODE and DATE are NOT NULL; DATE holds Date.getTime() milliseconds and HIDE
        // holds 1 or 0.
        db.execSQL("CREATE TABLE " + constraint
                   + "\"BALANCE\" (" +
                   "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                   "\"CURRENCY_CODE\" TEXT NOT NULL ," + // 1: currencyCode
                   "\"SAVINGS\" REAL," + // 2: savings
                   "\"EXPENSE\" REAL," + // 3: expense
                   "\"DATE\" INTEGER NOT NULL ," + // 4: date
                   "\"NOTE\" TEXT," + // 5: note
                   "\"ACCOUNT\" TEXT," + // 6: account
                   "\"HIDE\" INTEGER," + // 7: hide
                   "\"TAG_GROUP_ID\" INTEGER);"); // 8: tagGroupId

        // These indexes cover the four columns that every condition method filters on.
        db.execSQL("CREATE INDEX " + constraint + "IDX_BALANCE_SAVINGS ON BALANCE" + " (\"SAVINGS\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_BALANCE_EXPENSE ON BALANCE" + " (\"EXPENSE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_BALANCE_ACCOUNT ON BALANCE" + " (\"ACCOUNT\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_BALANCE_TAG_GROUP_ID ON BALANCE" + " (\"TAG_GROUP_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(final SQLiteDatabase db, final boolean ifExists)
    {
        // Drops the table by name; SQLite removes the table's indexes along with it.
        final String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BALANCE\"";
        db.execSQL(sql);
    }

    protected void bindValues(final SQLiteStatement stmt, final Balance entity)
    {
        // Statements are reused across rows, and the nullable columns below are bound only when
        // set; clearing first makes an unset field store NULL instead of the previous row's value.
        stmt.clearBindings();

        final Long id = entity.getId();
        if (id != null)
        {
            // A null id leaves the key unbound, so SQLite's AUTOINCREMENT assigns it on insert.
            stmt.bindLong(1, id);
        }
        // Bound without a null check; Android's bindString throws IllegalArgumentException on
        // null, in line with the NOT NULL column.
        stmt.bindString(2, entity.getCurrencyCode());

        final Double savings = entity.getSavings();
        if (savings != null)
        {
            stmt.bindDouble(3, savings);
        }

        final Double expense = entity.getExpense();
        if (expense != null)
        {
            stmt.bindDouble(4, expense);
        }
        // A null date throws NullPointerException here before anything reaches the NOT NULL
        // column.
        stmt.bindLong(5, entity.getDate().getTime());

        final String note = entity.getNote();
        if (note != null)
        {
            stmt.bindString(6, note);
        }

        final String account = entity.getAccount();
        if (account != null)
        {
            stmt.bindString(7, account);
        }

        final Boolean hide = entity.getHide();
        if (hide != null)
        {
            // Stores true as 1 and false as 0; readEntity maps any non-zero value back to true.
            stmt.bindLong(8, hide ? 1L : 0L);
        }

        final Long tagGroupId = entity.getTagGroupId();
        if (tagGroupId != null)
        {
            stmt.bindLong(9, tagGroupId);
        }
    }

    public Long readKey(final Cursor cursor, final int offset)
    {
        // Column 0 is _id; offset shifts every column when the cursor carries other columns before
        // these.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Balance readEntity(final Cursor cursor, final int offset)
    {
        // Arguments follow the constructor's order; currency code and date are read without null
        // checks because their columns are NOT NULL.
        final Balance entity = new Balance(
                                           cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                                           cursor.getString(offset + 1), // currencyCode
                                           cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // savings
                                           cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // expense
                                           new Date(cursor.getLong(offset + 4)), // date
                                           cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // note
                                           cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // account
                                           cursor.isNull(offset + 7) ? null
                                                                     : cursor.getShort(offset + 7) != 0, // hide
                                           cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8)// tagGroupId
        );
        return entity;
    }

    public void readEntity(final Cursor cursor, final Balance entity, final int offset)
    {
        // Refills an existing entity in place, using the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrencyCode(cursor.getString(offset + 1));
        entity.setSavings(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setExpense(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setDate(new Date(cursor.getLong(offset + 4)));
        entity.setNote(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHide(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setTagGroupId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    public Long getKey(final Balance entity)
    {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Writes the row id SQLite assigned back onto the entity so later updates and deletes address
     * the right row.
     */
    protected Long updateKeyAfterInsert(final Balance entity, final long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Lets the superclass attach the entity first, then gives it this DAO's session.
     */
    protected void attachEntity(final Balance entity)
    {
        super.attachEntity(entity);
        entity.setSession(session);
    }

    /**
     * Matches rows with no account, a tag group, null savings and an expense at or below 0. In SQL
     * a comparison with NULL is never true, so le, lt, ge, gt and eq in all these methods also
     * exclude rows where that column is NULL.
     */
    public WhereCondition expenseCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNull(), BalanceDao.Properties.TagGroupId.isNotNull(), BalanceDao.Properties.Savings.isNull(),
                    BalanceDao.Properties.Expense.le(0));
    }

    /**
     * Tests only signs: savings below 0 and expense above 0, with no account and no group, so
     * savings -50 with expense 30 also matches.
     */
    public WhereCondition transferCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.lt(0),
                    BalanceDao.Properties.Expense.gt(0));
    }

    public WhereCondition expenseAccountExchangeFromCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.isNull(),
                    BalanceDao.Properties.Expense.lt(0));
    }

    public WhereCondition expenseAccountExchangeToCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.isNull(),
                    BalanceDao.Properties.Expense.gt(0));
    }

    /**
     * Savings and expense both 0 or more with no account and no group; withdrawalCondition and
     * incomeCondition use the same amount tests and differ only in the account and group checks.
     */
    public WhereCondition startBalanceCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.ge(0),
                    BalanceDao.Properties.Expense.ge(0));
    }

    public WhereCondition savingsAccountExchangeFromCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.lt(0),
                    BalanceDao.Properties.Expense.isNull());
    }

    public WhereCondition savingsAccountExchangeToCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.gt(0),
                    BalanceDao.Properties.Expense.isNull());
    }

    /**
     * Needs an account, no group, savings below 0 and expense equal to 0, e.g. savings -20 with
     * expense 0.
     */
    public WhereCondition depositCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNotNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.lt(0),
                    BalanceDao.Properties.Expense.eq(0));
    }

    /**
     * Matches investment rows whether hidden or not; the two methods below split this set by HIDE.
     */
    public WhereCondition investmentAccountCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNotNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.ge(0),
                    BalanceDao.Properties.Expense.isNull());
    }

    /**
     * The nested or keeps rows whose HIDE is NULL, which eq(false) alone would drop because a
     * comparison with NULL is not true in SQL.
     */
    public WhereCondition visibleInvestmentAccountCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNotNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.ge(0),
                    BalanceDao.Properties.Expense.isNull(),
                    queryBuilder().or(BalanceDao.Properties.Hide.isNull(), BalanceDao.Properties.Hide.eq(false)));
    }

    /**
     * Only rows with HIDE true; rows with NULL HIDE fall under the visible condition.
     */
    public WhereCondition hiddenInvestmentAccountCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNotNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.ge(0),
                    BalanceDao.Properties.Expense.isNull(),
                    BalanceDao.Properties.Hide.eq(true));
    }

    public WhereCondition withdrawalCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNotNull(), BalanceDao.Properties.TagGroupId.isNull(), BalanceDao.Properties.Savings.ge(0), BalanceDao.Properties.Expense.ge(0));
    }

    public WhereCondition incomeCondition()
    {
        return queryBuilder().and(BalanceDao.Properties.Account.isNull(), BalanceDao.Properties.TagGroupId.isNotNull(), BalanceDao.Properties.Savings.ge(0),
                    BalanceDao.Properties.Expense.ge(0));
    }

}
