package cache.wind.money.daos;

import a.a.a.a_2;
import a.a.a.c.m;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

public class BalanceDao extends a_2
{
    public static final String TABLENAME = "BALANCE";

    private DaoSession session;

    public BalanceDao(final a.a.a.b.a_2 config, final DaoSession daoSession)
    {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(final SQLiteDatabase db, final boolean ifNotExists)
    {
        final String constraint = ifNotExists ? "IF NOT EXISTS " : "";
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

        db.execSQL("CREATE INDEX " + constraint + "IDX_BALANCE_SAVINGS ON BALANCE" + " (\"SAVINGS\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_BALANCE_EXPENSE ON BALANCE" + " (\"EXPENSE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_BALANCE_ACCOUNT ON BALANCE" + " (\"ACCOUNT\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_BALANCE_TAG_GROUP_ID ON BALANCE" + " (\"TAG_GROUP_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(final SQLiteDatabase db, final boolean ifExists)
    {
        final String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BALANCE\"";
        db.execSQL(sql);
    }

    protected void bindValues(final SQLiteStatement stmt, final Balance entity)
    {
        stmt.clearBindings();

        final Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Balance readEntity(final Cursor cursor, final int offset)
    {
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

    public Long getKey(final Balance entity)
    {
        return entity != null ? entity.getId() : null;
    }

    protected Long updateKeyAfterInsert(final Balance entity, final long rowId)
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
        return getKey((Balance) entity);
    }

    @Override
    public Object c(final Cursor cursor, final int offset)
    {
        return readKey(cursor, offset);
    }

    @Override
    protected Object a(final Object entity, final long key)
    {
        return updateKeyAfterInsert((Balance) entity, key);
    }

    @Override
    public Object d(final Cursor cursor, final int offset)
    {
        return readEntity(cursor, offset);
    }

    @Override
    protected void a(final SQLiteStatement stmt, final Object entity)
    {
        bindValues(stmt, (Balance) entity);
    }

    @Override
    protected void b(final Object entity)
    {
        attachEntity((Balance) entity);
    }

    protected void attachEntity(final Balance entity)
    {
        super.b(entity);
        entity.setSession(session);
    }

    public m queryAll()
    {
        return t().c(BalanceDao$Properties.Account.a(), BalanceDao$Properties.TagGroupId.b(), BalanceDao$Properties.Savings.a(),
                    BalanceDao$Properties.Expense.f(0));
    }

    public m queryNegativeSavings()
    {
        return t().c(BalanceDao$Properties.Account.a(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.d(0),
                    BalanceDao$Properties.Expense.c(0));
    }

    public m queryExpenseGreater()
    {
        return t().c(BalanceDao$Properties.Account.a(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.a(),
                    BalanceDao$Properties.Expense.d(0));
    }

    public m queryExpenseLess()
    {
        return t().c(BalanceDao$Properties.Account.a(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.a(),
                    BalanceDao$Properties.Expense.c(0));
    }

    public m queryFreezeSavings()
    {
        return t().c(BalanceDao$Properties.Account.a(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.e(0),
                    BalanceDao$Properties.Expense.e(0));
    }

    public m querySavingsPositive()
    {
        return t().c(BalanceDao$Properties.Account.a(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.d(0),
                    BalanceDao$Properties.Expense.a());
    }

    public m querySavingsBelowZero()
    {
        return t().c(BalanceDao$Properties.Account.a(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.c(0),
                    BalanceDao$Properties.Expense.a());
    }

    public m querySavingsPositiveExpenseSet()
    {
        return t().c(BalanceDao$Properties.Account.b(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.d(0),
                    BalanceDao$Properties.Expense.a(0));
    }

    public m queryExpenseRecords()
    {
        return t().c(BalanceDao$Properties.Account.b(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.e(0),
                    BalanceDao$Properties.Expense.a());
    }

    public m queryVisibleExpenses()
    {
        return t().c(BalanceDao$Properties.Account.b(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.e(0),
                    BalanceDao$Properties.Expense.a(),
                    t().b(BalanceDao$Properties.Hide.a(), BalanceDao$Properties.Hide.a(false)));
    }

    public m queryHiddenExpenses()
    {
        return t().c(BalanceDao$Properties.Account.b(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.e(0),
                    BalanceDao$Properties.Expense.a(),
                    BalanceDao$Properties.Hide.a(true));
    }

    public m queryZeroBoth()
    {
        return t().c(BalanceDao$Properties.Account.b(), BalanceDao$Properties.TagGroupId.a(), BalanceDao$Properties.Savings.e(0), BalanceDao$Properties.Expense.e(0));
    }

    public m queryNonZeroBoth()
    {
        return t().c(BalanceDao$Properties.Account.a(), BalanceDao$Properties.TagGroupId.b(), BalanceDao$Properties.Savings.e(0),
                    BalanceDao$Properties.Expense.e(0));
    }

}
