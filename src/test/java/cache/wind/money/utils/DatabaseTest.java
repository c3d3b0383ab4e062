/*
 * Runs Robolectric tests against the greenDAO database layer. One pair of tests drives
 * DatabaseManager, the singleton that opens the database, reading it on worker threads. The rest
 * work on a fresh DaoSession from session(): tags are linked to a balance through a tag group, a
 * Balance is sent through a parcelled Intent, and each BalanceDao list condition is checked to
 * match exactly one of five shaped records.
 */
package cache.wind.money.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import cache.wind.money.R;
import cache.wind.money.TestApp;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.daos.DaoMaster;
import cache.wind.money.daos.DaoSession;
import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagGroup;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Each call builds a new helper and a new session, so a test does not share a DaoSession with
     * DatabaseManager or with another test.
     */
    private DaoSession session() {
        return new DaoMaster(new NoUpgradeOpenHelper(RuntimeEnvironment.getApplication(), null, null)
                .getWritableDatabase()).newSession();
    }

    /**
     * The first argument is left null so that insert assigns an id, which the tests read back
     * through getId. The currency is always USD and the date is the moment of creation, so records
     * differ only in savings, expense, account and tag group.
     */
    private static Balance balance(Double savings, Double expense, String account, Long tagGroupId) {
        return new Balance(null, "USD", savings, expense, new Date(), "", account, null, tagGroupId);
    }

    @Test
    public void initOpensTheDatabaseThroughDaoMasterWithItsFourTables() throws Exception {
        DatabaseManager.init(TestApp.device());
        // The database is reached on a worker thread and waited for for up to 20 seconds, so a
        // call that blocks fails the test with a TimeoutException instead of hanging it.
        SQLiteDatabase db = Executors.newSingleThreadExecutor()
                .submit(() -> DatabaseManager.getInstance().getDaoSession().getDatabase())
                .get(20, TimeUnit.SECONDS);
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // containsAll is used because SQLite can list other tables as well. The message shows the
        // names that were actually found.
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("BALANCE", "TAG", "TAG_GROUP", "TAG_JOIN")));
    }

    @Test
    public void withoutStoragePermissionTheDatabaseReopensAfterADiskError() throws Exception {
        Application application = TestApp.device();
        // Both storage permissions are denied before init, so the manager is opened and reopened
        // without them.
        shadowOf(application).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DatabaseManager.init(application);
        DatabaseManager opened = Executors.newSingleThreadExecutor().submit(DatabaseManager::getInstance).get(20, TimeUnit.SECONDS);
        Executors.newSingleThreadExecutor().submit(() -> {
            DatabaseManager.closeAndReinitialize(application);
            return null;
        }).get(20, TimeUnit.SECONDS);
        DatabaseManager reopened = Executors.newSingleThreadExecutor().submit(DatabaseManager::getInstance).get(20, TimeUnit.SECONDS);
        // closeAndReinitialize must replace the singleton, so getInstance gives a different object
        // afterwards.
        assertNotSame(opened, reopened);
        // The reopened database must answer a count, and it holds no balances.
        assertEquals(0L, (long) Executors.newSingleThreadExecutor().submit(() -> reopened.getDaoSession().getBalanceDao().count()).get(20, TimeUnit.SECONDS));
    }

    @Test
    public void anExpenseSavedWithTwoTagsReadsBackWithThem() {
        DaoSession session = session();
        Tag food = new Tag(null, TagType.EXPENSE.ordinal(), "food", new Date(1000));
        Tag travel = new Tag(null, TagType.EXPENSE.ordinal(), "travel", new Date(2000));
        session.getTagDao().insert(food);
        session.getTagDao().insert(travel);
        // The rent tag is inserted but left out of the group, so the join query below must not
        // return it.
        session.getTagDao().insert(new Tag(null, TagType.EXPENSE.ordinal(), "rent", new Date(3000)));
        // The group stores the member ids as text, for example "[1, 2]" when food and travel get
        // ids 1 and 2.
        TagGroup group = new TagGroup(null, TagType.EXPENSE.ordinal(), Arrays.toString(new long[]{food.getId(), travel.getId()}));
        session.getTagGroupDao().insert(group);
        List<TagJoin> joins = new ArrayList<>();
        for (Tag tag : Arrays.asList(food, travel)) {
            TagJoin join = new TagJoin();
            join.setTagId(tag.getId());
            join.setTagGroupId(group.getId());
            joins.add(join);
        }
        session.getTagJoinDao().insertInTx(joins);
        session.getBalanceDao().insert(balance(null, -12.5, null, group.getId()));
        // Clearing the caches makes the reads below load rows from the database, not the entities
        // held in memory.
        session.clearAllCaches();

        Balance expense = session.getBalanceDao().loadAll().get(0);
        QueryBuilder<Tag> tags = session.getTagDao().queryBuilder();
        // Tags are joined to TagJoin rows on their tag id and kept only where the row's group
        // matches the loaded expense's group.
        tags.join(TagJoin.class, TagJoinDao.Properties.TagId)
                .where(TagJoinDao.Properties.TagGroupId.eq(expense.getTagGroupId()));
        // Ordering by date puts food (1000 ms) before travel (2000 ms), which the assertion relies
        // on.
        List<Tag> read = tags.orderAsc(TagDao.Properties.Date).list();
        assertEquals(Arrays.asList("food", "travel"), Arrays.asList(read.get(0).getName(), read.get(1).getName()));
        assertEquals(2, read.size());
    }

    @Test
    public void aBalanceShownInAListTravelsToAnotherScreen() {
        Balance expense = balance(null, -12.5, null, 1L);
        expense.putKeyword(R.id.title, "food");
        Parcel parcel = Parcel.obtain();
        // The Balance goes into the Intent as an extra, and the whole Intent is written to a
        // Parcel.
        new Intent().putExtra(Balance.class.getName(), expense).writeToParcel(parcel, 0);
        // The read position is rewound to 0 so that the Intent is rebuilt from the first byte that
        // was written.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without this class loader the extras could not resolve the Balance class when they are
        // read back.
        delivered.setExtrasClassLoader(Balance.class.getClassLoader());
        assertEquals(-12.5, ((Balance) delivered.getSerializableExtra(Balance.class.getName())).getExpense(), 0.001);
    }

    @Test
    public void eachListConditionPicksJustItsKindOfRecord() {
        DaoSession session = session();
        BalanceDao dao = session.getBalanceDao();
        // The five records differ only in sign pattern and in whether an account or a tag group is
        // set: expense (null, -10, group 1), income (30, 20, group 2), deposit (-40, 0, "Fund"),
        // withdrawal (15, 5, "Fund") and transfer (-25, 25, neither).
        Balance expense = balance(null, -10.0, null, 1L);
        Balance income = balance(30.0, 20.0, null, 2L);
        Balance deposit = balance(-40.0, 0.0, "Fund", null);
        Balance withdrawal = balance(15.0, 5.0, "Fund", null);
        Balance transfer = balance(-25.0, 25.0, null, null);
        for (Balance balance : Arrays.asList(expense, income, deposit, withdrawal, transfer)) {
            dao.insert(balance);
        }
        // Each condition must return exactly the record of its own kind and none of the other
        // four.
        assertEquals(expense.getId(), only(dao, dao.expenseCondition()));
        assertEquals(income.getId(), only(dao, dao.incomeCondition()));
        assertEquals(deposit.getId(), only(dao, dao.depositCondition()));
        assertEquals(withdrawal.getId(), only(dao, dao.withdrawalCondition()));
        assertEquals(transfer.getId(), only(dao, dao.transferCondition()));
    }

    /**
     * Fails unless the condition matches exactly one row, then returns that row's id.
     */
    private static Long only(BalanceDao dao, WhereCondition condition) {
        List<Balance> found = dao.queryBuilder().where(condition).list();
        assertEquals(1, found.size());
        return found.get(0).getId();
    }
}
