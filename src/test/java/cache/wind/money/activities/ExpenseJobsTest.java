/*
 * Robolectric tests that drive the expense screens through their real views, menus and touch
 * events, then check the outcome both in the stored rows read through the DAO session and in the
 * texts the lists and dialogs show. Screens that another screen starts are not launched by
 * Robolectric, so each test takes the recorded intent, starts it with TestApp.start and, for
 * screens started for a result, hands the result back with receiveResult. recordExpense is the
 * shared path from the main screen's button through the create screen to a saved row. Database
 * reads go through db so that they run on a worker thread and wait at most 20 seconds.
 */
package cache.wind.money.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cache.wind.money.R;
import cache.wind.money.TestApp;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.DaoSession;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.fragments.ConfirmDialogFragment;
import cache.wind.money.utils.CurrencyHelper;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The expense jobs of own-code.md §5: J1 record, J4 currency, J5 calculator, J6 browse, J8 search/filter, J9 edit/delete. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    /**
     * Runs the work on a new single-thread executor and blocks for its value; a failure inside
     * arrives as an ExecutionException and a hang as a TimeoutException after 20 seconds, so
     * either one fails the test.
     */
    private static <T> T db(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    /**
     * Reaches the DatabaseManager singleton on the worker thread; inside another db lambda this
     * submits a second executor from that worker and waits on it.
     */
    private static DaoSession session() throws Exception {
        return db(() -> DatabaseManager.getInstance().getDaoSession());
    }

    /** Main page 0 FAB -> the create screen: types the amount and one tag and saves; returns the create screen. */
    private static CreateExpenseActivity recordExpense(MainActivity main, String amount, String tag) throws Exception {
        // The click only records the intent, so the create screen is started here from that
        // intent, after its target class is checked.
        main.findViewById(R.id.fab).performClick();
        TestApp.settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateExpenseActivity.class.getName(), intent.getComponent().getClassName());
        CreateExpenseActivity create = TestApp.start(CreateExpenseActivity.class, intent);
        create.mMoneyEditText.setText(amount);
        // The comma after the tag is what the save test expects before the save action shows;
        // without it the visibility check below fails.
        create.mTagsCompletionView.append(tag);
        create.mTagsCompletionView.append(",");
        TestApp.settle();
        Toolbar toolbar = (Toolbar) create.findViewById(R.id.toolbar_view);
        // Fails early with a clear assertion if the tag did not register, instead of invoking a
        // hidden action.
        assertTrue(toolbar.getMenu().findItem(R.id.action_save).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        TestApp.settle();
        return create;
    }

    private static RecyclerView list(ViewPager pager, int page) {
        // instantiateItem is used only to reach the page's fragment; the cast assumes the
        // fragment's root view is the list and that its view already exists.
        return (RecyclerView) ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
    }

    /** Selects the tab and returns the texts its list shows. */
    private static List<String> shown(ViewPager pager, int page) throws Exception {
        // Settling after switching tabs lets the page lay out before its texts are collected.
        pager.setCurrentItem(page);
        TestApp.settle();
        return TestApp.texts(list(pager, page), new ArrayList<String>());
    }

    private static void tap(RecyclerView list, float x, float y) {
        // A down and an up at the same point, 50 ms apart, with coordinates relative to the list,
        // so the list sees one tap.
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void tap(RecyclerView list, int position) {
        // Taps the row's centre, for example a row at x 0, y 120, width 320 and height 60 is
        // tapped at (160, 150); the row must already be laid out, or findViewByPosition returns
        // null.
        View row = list.getLayoutManager().findViewByPosition(position);
        tap(list, row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f);
    }

    private static List<String> dialogTexts(DialogFragment dialog) {
        // Reads every text in the dialog's window, title and buttons included, in view order.
        return TestApp.texts(dialog.getDialog().getWindow().getDecorView(), new ArrayList<String>());
    }

    @Test
    public void recordAnExpenseFromTheMainScreen() throws Exception {
        TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        CreateExpenseActivity create = recordExpense(main, "12.5", "food");

        // Saving finishes the create screen; the amount 12.5 is stored as an expense of -12.5 in
        // the default currency USD.
        assertTrue(create.isFinishing());
        List<Balance> balances = db(() -> session().getBalanceDao().loadAll());
        assertEquals(1, balances.size());
        assertEquals(-12.5, balances.get(0).getExpense(), 0.001);
        assertEquals("USD", balances.get(0).getCurrencyCode());
        List<TagJoin> joins = db(() -> session().getTagJoinDao().loadAll());
        assertEquals(1, joins.size());
        // The balance points to its tags through a tag group id; the single join row shares that
        // id and its tag id loads the tag named food.
        assertEquals(balances.get(0).getTagGroupId(), joins.get(0).getTagGroupId());
        assertEquals("food", db(() -> session().getTagDao().load(joins.get(0).getTagId())).getName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(create).getLong("create-expense-time", 0) > 0);
    }

    @Test
    public void theSaveActionAppearsOnlyOnceATagIsEntered() throws Exception {
        TestApp.device();
        CreateExpenseActivity create = TestApp.start(CreateExpenseActivity.class, new Intent());
        create.mMoneyEditText.setText("8");
        TestApp.settle();
        Toolbar toolbar = (Toolbar) create.findViewById(R.id.toolbar_view);
        // An amount alone does not make the save action visible.
        assertFalse(toolbar.getMenu().findItem(R.id.action_save).isVisible());
        create.mTagsCompletionView.append("food");
        create.mTagsCompletionView.append(",");
        TestApp.settle();
        assertTrue(toolbar.getMenu().findItem(R.id.action_save).isVisible());
    }

    @Test
    public void chooseACurrencyFromTheMostUsedTab() throws Exception {
        TestApp.device();
        CreateExpenseActivity create = TestApp.start(CreateExpenseActivity.class, new Intent());
        create.mCurrencyCodeTextView.performClick();
        TestApp.settle();
        ShadowActivity.IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        // Request code 0 marks the currency chooser, unlike the calculator's 1 in the calculator
        // test.
        assertEquals(0, request.requestCode);
        ChooseCurrencyActivity chooser = TestApp.start(ChooseCurrencyActivity.class, request.intent);
        ViewPager pager = (ViewPager) chooser.findViewById(R.id.choose_currency_pager);
        assertEquals("Most used", pager.getAdapter().getPageTitle(0));
        assertEquals("All", pager.getAdapter().getPageTitle(1));
        assertTrue(list(pager, 1).getAdapter().getItemCount() > 100);
        RecyclerView mostUsed = list(pager, 0);
        // The most-used tab lists 9 currencies, and the tap on its second row, position 1, picks
        // EUR.
        assertEquals(9, mostUsed.getAdapter().getItemCount());
        tap(mostUsed, 1);
        TestApp.settle();

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The chooser's result code and intent are handed back to the create screen by hand.
        shadowOf(create).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("EUR", create.mCurrencyCodeTextView.getText().toString());
        // The choice is also read back through CurrencyHelper, so it outlasts the text view.
        assertEquals("EUR", CurrencyHelper.getCurrencyCode(create));
    }

    @Test
    public void theAllTabFindsACurrencyByItsCountry() throws Exception {
        TestApp.device();
        ChooseCurrencyActivity chooser = TestApp.start(ChooseCurrencyActivity.class, new Intent());
        ViewPager pager = (ViewPager) chooser.findViewById(R.id.choose_currency_pager);
        pager.setCurrentItem(1);
        TestApp.settle();
        // The search action is looked up after switching to the All tab, and it is asserted
        // visible there.
        MenuItem search = ((Toolbar) chooser.findViewById(R.id.toolbar_choose_currency)).getMenu().findItem(R.id.action_search);
        assertTrue(search.isVisible());
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("Switzerland", false);
        TestApp.settle();
        List<String> texts = TestApp.texts(list(pager, 1), new ArrayList<String>());
        // The query is a country name, yet the list must show the currency's name, so the search
        // matches on more than the shown name.
        assertTrue(texts.toString(), texts.contains("Swiss Franc"));
    }

    @Test
    public void theCalculatorReturnsItsResultIntoTheAmount() throws Exception {
        TestApp.device();
        CreateExpenseActivity create = TestApp.start(CreateExpenseActivity.class, new Intent());
        create.mCalculatorImageView.performClick();
        TestApp.settle();
        ShadowActivity.IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        // Request code 1 marks the calculator.
        assertEquals(1, request.requestCode);
        CalculatorActivity calculator = TestApp.start(CalculatorActivity.class, request.intent);
        ViewGroup pad = (ViewGroup) calculator.findViewById(R.id.pad);
        // Each key clicks every touchable whose label equals it, settling after each key; every
        // touchable on the pad must be a TextView, or the cast fails.
        for (char key : "12+3==".toCharArray()) {
            for (View button : pad.getTouchables()) {
                if (((TextView) button).getText().toString().equals(String.valueOf(key))) {
                    button.performClick();
                }
            }
            TestApp.settle();
        }

        // After 12 + 3 and the equals keys the calculator finishes by itself, and its result 15
        // becomes the amount.
        assertTrue(calculator.isFinishing());
        shadowOf(create).receiveResult(request.intent, shadowOf(calculator).getResultCode(), shadowOf(calculator).getResultIntent());
        assertEquals("15", create.mMoneyEditText.getText().toString());
    }

    @Test
    public void browseTheFourExpenseTabs() throws Exception {
        TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        recordExpense(main, "12.5", "food");
        recordExpense(main, "30", "travel");

        ViewPager pager = (ViewPager) main.findViewById(R.id.expense_pager);
        for (int tab = 0; tab < 4; tab++) {
            List<String> texts = shown(pager, tab);
            // Every tab must show both tags and amounts, formatted as the currency code plus two
            // decimals: 12.5 becomes USD12.50 and 30 becomes USD30.00.
            assertTrue(pager.getAdapter().getPageTitle(tab) + ": " + texts, texts.containsAll(Arrays.asList("food", "USD12.50", "travel", "USD30.00")));
        }
    }

    @Test
    public void searchExpensesByKeyword() throws Exception {
        TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        recordExpense(main, "12.5", "food");
        recordExpense(main, "30", "travel");
        ViewPager pager = (ViewPager) main.findViewById(R.id.expense_pager);
        // The summary tab lists the newer expense first, so travel comes before food.
        assertEquals(Arrays.asList("travel", "USD30.00", "food", "USD12.50"), shown(pager, 0));

        MenuItem search = main.mToolbar.getMenu().findItem(R.id.app_bar_search);
        assertTrue(search.isVisible());
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("trav", false);
        Thread.sleep(1000); // the filter runs on a background thread: let it finish before the list lays out
        TestApp.settle();
        // The query trav keeps only the travel row.
        assertEquals(Arrays.asList("travel", "USD30.00"), TestApp.texts(list(pager, 0), new ArrayList<String>()));

        EventBusProvider.getEventBus().post(db(() -> session().getTagDao().loadAll()).get(1)); // as a tag's rename posts it: the lists reload
        TestApp.settle();
        // After the reload the query is still in the search view and the list is still filtered by
        // it.
        assertEquals("trav", ((SearchView) search.getActionView()).getQuery().toString());
        assertEquals(Arrays.asList("travel", "USD30.00"), TestApp.texts(list(pager, 0), new ArrayList<String>()));
    }

    /** The Frequency tab heads each month with its total: an expense of the next month's first days is not in it. */
    @Test
    public void eachMonthOfTheFrequencyTabTotalsItsOwnExpenses() throws Exception {
        TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        recordExpense(main, "12.5", "food");
        recordExpense(main, "30", "travel");
        // The first saved expense is moved into one month and the second into the first days of
        // the next; Calendar.set keeps the current time of day.
        List<Balance> balances = db(() -> session().getBalanceDao().loadAll());
        Calendar date = Calendar.getInstance();
        date.set(2025, Calendar.FEBRUARY, 10);
        balances.get(0).setDate(date.getTime());
        date.set(2025, Calendar.MARCH, 2);
        balances.get(1).setDate(date.getTime());
        db(() -> { session().getBalanceDao().updateInTx(balances); return null; });
        // The main screen is started again so that its lists load the changed dates.
        main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));

        ViewPager pager = (ViewPager) main.findViewById(R.id.expense_pager);
        assertEquals(Arrays.asList("travel", "USD30.00", "food", "USD12.50"), shown(pager, 1));
        StickyRecyclerHeadersAdapter months = (StickyRecyclerHeadersAdapter) list(pager, 1).getAdapter();
        // The header of row 1, the food expense, is bound, the loopers are settled, and it is
        // bound again before its texts are read.
        RecyclerView.ViewHolder february = months.onCreateHeaderViewHolder(list(pager, 1));
        months.onBindHeaderViewHolder(february, 1);
        TestApp.settle();
        months.onBindHeaderViewHolder(february, 1);
        List<String> header = TestApp.texts(february.itemView, new ArrayList<String>());
        // The header text ends with a space and totals only 12.50; the 30.00 of the next month
        // must not be counted in it.
        assertTrue(header.toString(), header.contains("USD12.50 "));
    }

    @Test
    public void tapARowInTheFrequencyTabToFilterTheSummaryByItsTags() throws Exception {
        TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        recordExpense(main, "12.5", "food");
        recordExpense(main, "30", "travel");
        ViewPager pager = (ViewPager) main.findViewById(R.id.expense_pager);
        // Each row shows two texts, so with travel, USD30.00, food, USD12.50 the index of food, 2,
        // halved gives row position 1.
        tap(list(pager, 1), shown(pager, 1).indexOf("food") / 2);
        // Idling the main looper and sleeping four times gives each hop between threads a turn
        // before the final settle.
        for (int i = 0; i < 4; i++) { // the tap, the search and the filter hop between threads: let each finish before the list lays out
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(500);
        }
        TestApp.settle();

        // The tap switches the pager to the summary tab, puts the row's tag into the search view
        // and filters that tab to the row.
        assertEquals(0, pager.getCurrentItem());
        assertEquals("food", ((SearchView) main.mToolbar.getMenu().findItem(R.id.app_bar_search).getActionView()).getQuery().toString());
        assertEquals(Arrays.asList("food", "USD12.50"), TestApp.texts(list(pager, 0), new ArrayList<String>()));
    }

    @Test
    public void tapTheSummaryHeaderToListTheDayTotalsPerCurrency() throws Exception {
        TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        recordExpense(main, "12.5", "food");
        // The currency changes between the two records, so the day holds one expense in USD and
        // one in EUR.
        CurrencyHelper.setCurrencyCode(main, "EUR");
        recordExpense(main, "30", "travel");
        ViewPager pager = (ViewPager) main.findViewById(R.id.expense_pager);
        shown(pager, 0);
        RecyclerView summary = list(pager, 0);
        // The list is drawn onto an offscreen bitmap first, so that what it draws at its top is in
        // place at the tapped point (10, 5).
        summary.draw(new Canvas(Bitmap.createBitmap(summary.getWidth(), summary.getHeight(), Bitmap.Config.ARGB_8888)));
        tap(summary, 10f, 5f);
        TestApp.settle();

        // The totals dialog is taken as the first child fragment of the summary tab's fragment.
        DialogFragment dialog = (DialogFragment) ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getChildFragmentManager().getFragments().get(0);
        assertTrue(dialogTexts(dialog).toString(), dialogTexts(dialog).containsAll(Arrays.asList("EUR30.00", "USD12.50")));
    }

    @Test
    public void editAnExpenseFromTheSummaryTab() throws Exception {
        TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        recordExpense(main, "12.5", "food");
        ViewPager pager = (ViewPager) main.findViewById(R.id.expense_pager);
        shown(pager, 0);
        // Tapping row 0 on the summary tab opens the edit screen through a recorded intent.
        tap(list(pager, 0), 0);
        TestApp.settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditExpenseActivity.class.getName(), intent.getComponent().getClassName());
        EditExpenseActivity edit = TestApp.start(EditExpenseActivity.class, intent);
        // The edit screen shows the stored amount with two decimals and the tag as an object of
        // the completion view.
        assertEquals("12.50", edit.mMoneyEditText.getText().toString());
        assertEquals("food", ((cache.wind.money.daos.Tag) edit.mTagsCompletionView.getObjects().get(0)).getName());
        edit.mMoneyEditText.setText("20");
        TestApp.settle();
        // The edit screen uses other ids for its toolbar and save item than the create screen.
        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.mToolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_action_save).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.menu_action_save, 0);
        TestApp.settle();

        assertTrue(edit.isFinishing());
        List<Balance> balances = db(() -> session().getBalanceDao().loadAll());
        // Saving an edit updates the row in place: there is still one balance, now -20, and the
        // list shows USD20.00.
        assertEquals(1, balances.size());
        assertEquals(-20, balances.get(0).getExpense(), 0.001);
        assertEquals(Arrays.asList("food", "USD20.00"), shown(pager, 0));
    }

    @Test
    public void anExpenseOfAnotherDayIsMovedBackToToday() throws Exception {
        TestApp.device();
        TestApp.clockToNow();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        recordExpense(main, "12.5", "food");
        Balance expense = db(() -> session().getBalanceDao().loadAll()).get(0);
        // The expense is moved two days back and handed over with its tag names set, as the extra
        // keyed by the Balance class name.
        expense.setDate(new Date(expense.getDate().getTime() - TimeUnit.DAYS.toMillis(2)));
        expense.setTagNames("food");
        EditExpenseActivity edit = TestApp.start(EditExpenseActivity.class, new Intent().putExtra(Balance.class.getName(), expense));
        // Two clicks on the next-day button bring the date forward by the two days, and the saved
        // date must fall on today.
        for (int day = 0; day < 2; day++) {
            edit.mNextDayImageView.performClick();
            TestApp.settle();
        }
        ((Toolbar) edit.findViewById(R.id.mToolbar)).getMenu().performIdentifierAction(R.id.menu_action_save, 0);
        TestApp.settle();

        assertTrue(edit.isFinishing());
        Date saved = db(() -> session().getBalanceDao().loadAll()).get(0).getDate();
        assertTrue(saved.toString(), DateUtils.isToday(saved.getTime()));
    }

    @Test
    public void deleteAnExpenseOnlyAfterConfirming() throws Exception {
        TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        recordExpense(main, "12.5", "food");
        ViewPager pager = (ViewPager) main.findViewById(R.id.expense_pager);
        shown(pager, 0);
        tap(list(pager, 0), 0);
        TestApp.settle();
        EditExpenseActivity edit = TestApp.start(EditExpenseActivity.class, shadowOf(main).getNextStartedActivity());
        // Cancel is tried first and Delete second: after Cancel the row must still be there, after
        // Delete it must be gone.
        for (String button : new String[]{"Cancel", "Delete"}) {
            edit.mEditExpenseDeleteTextView.performClick();
            TestApp.settle();
            DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.class.getName());
            // The confirm dialog shows its title, its message and the two buttons, in that order.
            assertEquals(Arrays.asList("Delete expense", "Delete this expense?", "Cancel", "Delete"), dialogTexts(dialog));
            AlertDialog alert = (AlertDialog) dialog.getDialog();
            // The button is found by its label among the negative and positive buttons, so the
            // test does not rely on which one holds which label.
            for (int which : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
                if (alert.getButton(which).getText().toString().equals(button)) {
                    alert.getButton(which).performClick();
                }
            }
            TestApp.settle();
            assertEquals(button.equals("Cancel") ? 1 : 0, db(() -> session().getBalanceDao().loadAll()).size());
        }

        // Deleting finishes the edit screen and leaves the summary tab empty.
        assertTrue(edit.isFinishing());
        assertEquals(new ArrayList<String>(), shown(pager, 0));
    }
}
