/*
 * Robolectric tests that drive the income screens from start to finish: recording an income from
 * the main screen, allocating it between savings and expense, listing it on the Incomes tabs, and
 * viewing, editing, deleting and adjusting it. Each test builds its data either through the
 * screens or with seed, which writes a tag, a tag group, a join and a balance directly through the
 * DAO session. Database reads and writes go through db, which runs them on a new single-thread
 * executor and waits for the result. balances clears the session caches before loading, so checks
 * see the stored rows. UI steps are followed by TestApp.settle before their results are read.
 */
package cache.wind.money.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cache.wind.money.R;
import cache.wind.money.TestApp;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.DaoSession;
import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagGroup;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagType;
import cache.wind.money.fragments.ConfirmDialogFragment;
import cache.wind.money.utils.DatabaseManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test runs in Robolectric's simulated Android, so activities, views and the main looper run
 * on the JVM inside the test.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {

    /**
     * Runs the work on a new single-thread executor and blocks until it returns. If the work is
     * not done within 20 seconds, get throws TimeoutException. If the work throws, the exception
     * comes back wrapped in ExecutionException.
     */
    private static <T> T db(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    /**
     * Returns the session from the DatabaseManager singleton. Callers use it inside db work once
     * the database has been opened, as seed does with DatabaseManager.init.
     */
    private static DaoSession session() throws InterruptedException {
        return DatabaseManager.getInstance().getDaoSession();
    }

    private static List<Balance> balances() throws Exception {
        return db(() -> {
            // Clearing the caches first makes loadAll read the rows as the screens stored them,
            // not entities this session cached on an earlier read.
            session().clearAllCaches();
            return session().getBalanceDao().loadAll();
        });
    }

    /** Opens the database as the first window focus does and stores a balance; with a tag, it is an income tagged so. */
    private static Balance seed(Application application, String tagName, double savings, double expense) throws Exception {
        DatabaseManager.init(application);
        return db(() -> {
            DaoSession session = session();
            Long groupId = null;
            // With no tag name, groupId stays null and the balance is stored untagged. The j11
            // tests use this form, and a tap on its summary row opens the adjustment screen.
            if (tagName != null) {
                Tag tag = new Tag(null, TagType.INCOME.ordinal(), tagName, new Date());
                session.getTagDao().insert(tag);
                // The group stores its tags as the text form of an array of tag ids, so a tag id
                // of 1 gives "[1]".
                TagGroup group = new TagGroup(null, TagType.INCOME.ordinal(), Arrays.toString(new long[]{tag.getId()}));
                session.getTagGroupDao().insert(group);
                // The join links the tag to the group; j2j3 later checks that the saved balance
                // points to the same group as its join.
                TagJoin join = new TagJoin();
                join.setTagId(tag.getId());
                join.setTagGroupId(group.getId());
                session.getTagJoinDao().insert(join);
                groupId = group.getId();
            }
            // The screens show the two parts added together: the tests expect a 70/30 seed to show
            // as USD100.00 and a 50/20 seed as an income of USD70.00.
            Balance balance = new Balance(null, "USD", savings, expense, new Date(), "bonus", null, null, groupId);
            session.getBalanceDao().insert(balance);
            return balance;
        });
    }

    /**
     * Reads the item from the toolbar's menu as it stands after the last settle; j2 uses it to
     * follow the confirm action as it turns on and off.
     */
    private static boolean menuShows(Activity activity, int toolbarId, int itemId) {
        return ((Toolbar) activity.findViewById(toolbarId)).getMenu().findItem(itemId).isVisible();
    }

    /**
     * Turns the collected texts into one string, for contains checks and readable assertion
     * messages.
     */
    private static String shown(View view) {
        return TestApp.texts(view, new ArrayList<String>()).toString();
    }

    /**
     * Fires the item as a tap would, with flag 0, then settles so that the activity's handling,
     * such as saving and finishing, is done before the test checks it.
     */
    private static void menu(Activity activity, int toolbarId, int itemId) throws InterruptedException {
        ((Toolbar) activity.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
        TestApp.settle();
    }

    /** The main screen on the Incomes page, its tab view pager settled. */
    private static ViewPager incomeTabs(MainActivity main) throws InterruptedException {
        // The inner pager is looked up only after the page change has settled.
        main.selectPage(1);
        TestApp.settle();
        return (ViewPager) main.findViewById(R.id.income_pager);
    }

    private static View tab(ViewPager tabs, int index) throws InterruptedException {
        // The tab is made current and settled first so that its fragment has a view;
        // instantiateItem is then used to reach that fragment.
        tabs.setCurrentItem(index);
        TestApp.settle();
        return ((Fragment) tabs.getAdapter().instantiateItem(tabs, index)).getView();
    }

    /** Taps the first row of the Summary tab as a finger does and returns the intent it starts. */
    private static Intent tapFirstSummaryRow(MainActivity main) throws InterruptedException {
        RecyclerView rows = (RecyclerView) tab(incomeTabs(main), 0);
        // The top row is the one tapped; the tests that call this seed a single income.
        View row = rows.getChildAt(0);
        // getLeft and getTop are relative to the RecyclerView, so x and y are the row's centre in
        // the coordinates that dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point form a tap that goes through the list's
        // own touch handling.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.settle();
        // This is null if the tap started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void j2j3RecordAnIncomeFromTheMainFabAndAllocateIt() throws Exception {
        TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        ViewPager tabs = incomeTabs(main);
        // The FAB on the Incomes page is expected to open CreateIncomeActivity.
        main.findViewById(R.id.fab).performClick();
        TestApp.settle();
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateIncomeActivity.class.getName(), create.getComponent().getClassName());

        CreateIncomeActivity income = TestApp.start(CreateIncomeActivity.class, create);
        income.mMoneyEditText.setText("100");
        // The appended comma closes the token, so "salary" becomes a tag; j2 shows that confirm
        // needs it.
        income.mTagsCompletionView.append("salary");
        income.mTagsCompletionView.append(",");
        TestApp.settle();
        menu(income, R.id.toolbar, R.id.menu_create_income_confirm);
        Intent allocate = shadowOf(income).getNextStartedActivity();
        assertEquals(AllocateIncomeActivity.class.getName(), allocate.getComponent().getClassName());

        AllocateIncomeActivity allocation = TestApp.start(AllocateIncomeActivity.class, allocate);
        // The allocation screen starts with the whole income in savings, shown with two decimals.
        assertEquals("100.00", allocation.savingsEditText.getText().toString());
        // Setting expense to 30 makes the screen recompute savings as 100 − 30 = 70.00.
        allocation.expenseEditText.setText("30");
        TestApp.settle();
        assertEquals("70.00", allocation.savingsEditText.getText().toString());
        menu(allocation, R.id.toolbar_allocate_income, R.id.action_save_now);

        // One save is expected to store one balance, one join and one INCOME tag, with the balance
        // and the join sharing a tag group.
        List<Balance> balances = balances();
        assertEquals(1, balances.size());
        assertEquals(70.0, balances.get(0).getSavings(), 0.001);
        assertEquals(30.0, balances.get(0).getExpense(), 0.001);
        List<TagJoin> joins = db(() -> session().getTagJoinDao().loadAll());
        List<Tag> tags = db(() -> session().getTagDao().loadAll());
        assertEquals(1, joins.size());
        assertEquals("salary", tags.get(0).getName());
        assertEquals(TagType.INCOME.ordinal(), tags.get(0).getType());
        assertEquals(balances.get(0).getTagGroupId(), joins.get(0).getTagGroupId());
        // Saving on the allocation screen finishes it and the create screen beneath it.
        assertTrue(allocation.isFinishing());
        assertTrue(income.isFinishing());
        // The summary tab, read after the save, shows the tag and the total 70 + 30 = USD100.00.
        String summary = shown(tab(tabs, 0));
        assertTrue(summary, summary.contains("salary") && summary.contains("USD100.00"));
    }

    @Test
    public void j2ConfirmShowsOnlyWithAPositiveAmountAndATag() throws Exception {
        TestApp.device();
        CreateIncomeActivity income = TestApp.start(CreateIncomeActivity.class, new Intent());
        income.mMoneyEditText.setText("100");
        TestApp.settle();
        // An amount alone is not enough: confirm stays hidden until a tag is added.
        assertFalse(menuShows(income, R.id.toolbar, R.id.menu_create_income_confirm));
        income.mTagsCompletionView.append("salary");
        income.mTagsCompletionView.append(",");
        TestApp.settle();
        assertTrue(menuShows(income, R.id.toolbar, R.id.menu_create_income_confirm));
        // With an amount of 0 the action hides again, so the amount must be above zero.
        income.mMoneyEditText.setText("0");
        TestApp.settle();
        assertFalse(menuShows(income, R.id.toolbar, R.id.menu_create_income_confirm));
    }

    @Test
    public void j3TheAllocationScreenListsEarlierIncomes() throws Exception {
        // An earlier 70/30 "salary" income is stored. The new income passed in is an unsaved
        // Balance with 100 in savings; both extras are keyed by class names.
        seed(TestApp.device(), "salary", 70.0, 30.0);
        Balance balance = new Balance();
        balance.setCurrencyCode("USD");
        balance.setSavings(100.0);
        Intent intent = new Intent().putExtra(List.class.getName(), new ArrayList<>(Arrays.asList(new Tag(null, 0, "salary", null))))
                .putExtra(Balance.class.getName(), balance);
        AllocateIncomeActivity allocation = TestApp.start(AllocateIncomeActivity.class, intent);
        // The list of earlier allocations is shown; its second and third texts are the "Tagged"
        // label and the earlier expense part, USD30.00.
        assertEquals(View.VISIBLE, allocation.mAllocateListLayout.getVisibility());
        assertEquals(Arrays.asList("Tagged", "USD30.00"), TestApp.texts(allocation.mAllocateList, new ArrayList<String>()).subList(1, 3));
    }

    @Test
    public void j3APartCannotExceedTheIncome() throws Exception {
        TestApp.device();
        Balance balance = new Balance();
        balance.setCurrencyCode("USD");
        balance.setSavings(100.0);
        AllocateIncomeActivity allocation = TestApp.start(AllocateIncomeActivity.class, new Intent()
                .putExtra(List.class.getName(), new ArrayList<>(Arrays.asList(new Tag(null, 0, "salary", null)))).putExtra(Balance.class.getName(), balance));
        // A savings entry of 150 is capped at the 100 income. Expense is left empty rather than
        // 0.00, since 100 − 100 leaves nothing.
        allocation.savingsEditText.setText("150");
        TestApp.settle();
        assertEquals(Arrays.asList("100.00", ""), Arrays.asList(allocation.savingsEditText.getText().toString(), allocation.expenseEditText.getText().toString()));
        // The same cap applies from the other side: expense 120 becomes 100.00 and savings is
        // emptied.
        allocation.expenseEditText.setText("120");
        TestApp.settle();
        assertEquals(Arrays.asList("", "100.00"), Arrays.asList(allocation.savingsEditText.getText().toString(), allocation.expenseEditText.getText().toString()));
    }

    @Test
    public void j7EachIncomesTabShowsARecordedIncome() throws Exception {
        Application application = TestApp.device();
        seed(application, "salary", 70.0, 30.0);
        // The gift is moved to EUR and one day back, so the tabs must handle two currencies and
        // two dates. update writes the change to the stored row.
        Balance gift = seed(application, "gift", 40.0, 10.0);
        gift.setCurrencyCode("EUR");
        gift.setDate(new Date(gift.getDate().getTime() - TimeUnit.DAYS.toMillis(1)));
        db(() -> {
            session().getBalanceDao().update(gift);
            return null;
        });
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        ViewPager tabs = incomeTabs(main);
        // Checks all four tabs. Each must list both incomes, with 70 + 30 = USD100.00 and 40 + 10
        // = EUR50.00. The page title in the message names the tab that fails.
        for (int index = 0; index < 4; index++) {
            List<String> texts = TestApp.texts(tab(tabs, index), new ArrayList<String>());
            assertTrue(tabs.getAdapter().getPageTitle(index) + ": " + texts, texts.containsAll(Arrays.asList("salary", "USD100.00", "gift", "EUR50.00")));
        }
    }

    @Test
    public void j10ViewAnIncomeAndEditIt() throws Exception {
        seed(TestApp.device(), "salary", 70.0, 30.0);
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        // A tagged income's summary row opens IncomeDetailActivity.
        Intent detailIntent = tapFirstSummaryRow(main);
        assertEquals(IncomeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        IncomeDetailActivity detail = TestApp.start(IncomeDetailActivity.class, detailIntent);
        String details = shown(detail.getWindow().getDecorView());
        // Each label and its value are expected inside one collected text, joined by a newline.
        assertTrue(details, details.contains("Tags\nsalary") && details.contains("To savings account\nUSD70.00") && details.contains("To expense account\nUSD30.00"));

        menu(detail, R.id.toolbar_income_detail, R.id.action_edit_income);
        Intent editIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditIncomeActivity.class.getName(), editIntent.getComponent().getClassName());
        EditIncomeActivity edit = TestApp.start(EditIncomeActivity.class, editIntent);
        // The edit screen fills the tag token from the income it was given.
        assertEquals("salary", edit.mTagsCompletionView.getObjects().get(0).getName());
        // Savings of 60 out of 100 leaves 100 − 60 = 40.00 for expense.
        edit.savingsMoneyEditText.setText("60");
        TestApp.settle();
        assertEquals("40.00", edit.expenseMoneyEditText.getText().toString());
        edit.mIncomeNoteEditText.setText("paid");
        // Saving writes the new split and the note, then finishes both the edit screen and the
        // detail screen below it.
        menu(edit, R.id.income_toolbar, R.id.menu_save_income);

        Balance saved = balances().get(0);
        assertEquals(60.0, saved.getSavings(), 0.001);
        assertEquals(40.0, saved.getExpense(), 0.001);
        assertEquals("paid", saved.getNote());
        assertTrue(edit.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void j10AnEditedIncomeKeepsItsPartsWithinTheAmountAndMovesBackToToday() throws Exception {
        seed(TestApp.device(), "salary", 70.0, 30.0);
        TestApp.clockToNow();
        Balance income = balances().get(0);
        // The date is set one day back, so a single tap on the next-day button should bring it to
        // today.
        income.setDate(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)));
        // The edit screen is started directly with the stored balance, which carries its tag names
        // and the moved date.
        income.setTagNames("salary");
        EditIncomeActivity edit = TestApp.start(EditIncomeActivity.class, new Intent().putExtra(Balance.class.getName(), income));
        // The total is 100 here, so 150 is capped and expense is left empty, as on the allocation
        // screen.
        edit.savingsMoneyEditText.setText("150");
        TestApp.settle();
        assertEquals(Arrays.asList("100.00", ""), Arrays.asList(edit.savingsMoneyEditText.getText().toString(), edit.expenseMoneyEditText.getText().toString()));
        // Raising the total to 100.005 moves savings to the new total and keeps all three
        // decimals; the saved parts must add up to it within 1e-7.
        edit.mMoneyEditText.setText("100.005");
        TestApp.settle();
        assertEquals("100.005", edit.savingsMoneyEditText.getText().toString());
        // One tap moves yesterday to today; DateUtils.isToday checks the saved date against the
        // current day.
        edit.findViewById(R.id.edit_income_day_next).performClick();
        TestApp.settle();
        menu(edit, R.id.income_toolbar, R.id.menu_save_income);

        Balance saved = balances().get(0);
        assertEquals(100.005, saved.getSavings() + saved.getExpense(), 0.0000001);
        assertTrue(saved.getDate().toString(), DateUtils.isToday(saved.getDate().getTime()));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void j10DeleteAsksFirstAndOnlyOkDeletes() throws Exception {
        seed(TestApp.device(), "salary", 70.0, 30.0);
        Balance income = balances().get(0);
        income.setTagNames("salary");
        EditIncomeActivity edit = TestApp.start(EditIncomeActivity.class, new Intent().putExtra(Balance.class.getName(), income));
        // Cancel is tried first and then OK, on the same screen: Cancel must keep the balance and
        // the screen open, and OK must delete the balance and finish the screen.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            edit.mEditIncomeDeleteTextView.performClick();
            TestApp.settle();
            // The dialog is reached through the ConfirmDialogFragment, which is added with its
            // class name as the tag.
            AlertDialog dialog = (AlertDialog) ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.class.getName())).getDialog();
            // The button text is checked as well, so one button cannot pass for the other.
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? "OK" : "Cancel", dialog.getButton(button).getText().toString());
            dialog.getButton(button).performClick();
            TestApp.settle();
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? 0 : 1, balances().size());
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, edit.isFinishing());
        }
    }

    @Test
    public void j11AdjustAnOpeningBalanceFromTheSummaryTab() throws Exception {
        // Seeded without a tag, this row opens AllocationAdjustmentActivity instead of the detail
        // screen that j10 reaches.
        seed(TestApp.device(), null, 50.0, 20.0);
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        Intent intent = tapFirstSummaryRow(main);
        assertEquals(AllocationAdjustmentActivity.class.getName(), intent.getComponent().getClassName());
        AllocationAdjustmentActivity adjustment = TestApp.start(AllocationAdjustmentActivity.class, intent);
        // The income amount is the sum of the parts, 50 + 20 = 70.
        assertTrue(shown(adjustment.mAllocationAdjustmentLayoutView).contains("Income amount USD70.00"));
        EditText savings = (EditText) adjustment.mSavingsAccountMoneyItem.findViewById(R.id.amount_balance);
        EditText expense = (EditText) adjustment.mExpenseAccountMoneyItem.findViewById(R.id.amount_balance);
        // Savings of 40 leaves 70 − 40 = 30.00 for expense.
        savings.setText("40");
        TestApp.settle();
        assertEquals("30.00", expense.getText().toString());
        menu(adjustment, R.id.toolbar_allocation_adjustment, R.id.action_save_now);

        Balance saved = balances().get(0);
        assertEquals(40.0, saved.getSavings(), 0.001);
        assertEquals(30.0, saved.getExpense(), 0.001);
        assertTrue(adjustment.isFinishing());
    }

    @Test
    public void j11ThePartsAlwaysAddUpToTheTotal() throws Exception {
        seed(TestApp.device(), null, 50.0, 20.0);
        AllocationAdjustmentActivity adjustment = TestApp.start(AllocationAdjustmentActivity.class, new Intent().putExtra(Balance.class.getName(), balances().get(0)));
        EditText savings = (EditText) adjustment.mSavingsAccountMoneyItem.findViewById(R.id.amount_balance);
        EditText expense = (EditText) adjustment.mExpenseAccountMoneyItem.findViewById(R.id.amount_balance);
        // 100 is more than the 70 total, so savings is capped at 70.00 and expense is emptied.
        savings.setText("100");
        TestApp.settle();
        assertEquals("70.00", savings.getText().toString());
        assertEquals("", expense.getText().toString());
        // 40.005 leaves 70 − 40.005 = 29.995, with three decimals kept and not rounded to two.
        savings.setText("40.005");
        TestApp.settle();
        assertEquals("29.995", expense.getText().toString());
        menu(adjustment, R.id.toolbar_allocation_adjustment, R.id.action_save_now);
        // The list comparison uses Double.equals, so the stored parts must be exactly 40.005 and
        // 29.995.
        assertEquals(Arrays.asList(40.005, 29.995), Arrays.asList(balances().get(0).getSavings(), balances().get(0).getExpense()));
        assertTrue(adjustment.isFinishing());
    }
}
