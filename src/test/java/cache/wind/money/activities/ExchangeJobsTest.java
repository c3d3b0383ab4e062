/*
 * Tests transfers between the savings and expense accounts, currency exchanges in each account,
 * the exchange history and the opening balances, each on a fresh Robolectric device. device seeds
 * BALANCE rows and returns them so edit screens can be opened with stored rows; records reads the
 * table back as text lines so a whole expected table is compared in one assertion. Screens are
 * reached either through tap and next, which follow the intent the previous screen started, or
 * directly with TestApp.start and the extras those screens read: a List of balances plus a Date, a
 * single Balance, or a Balance[] pair. Currency choices are answered by feeding a result back to
 * the asking screen instead of running the chooser.
 */
package cache.wind.money.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cache.wind.money.R;
import cache.wind.money.TestApp;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.Currency;
import cache.wind.money.utils.DatabaseManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J22–J29: transfers, currency exchanges in both accounts, their history, and the opening balances. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeJobsTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000, for dating seeded rows whole days back.
     */
    private static final long DAY = 86400000L;

    /**
     * Runs the work on a new thread and waits up to 20 seconds; a throw inside the work comes back
     * as ExecutionException.
     */
    private static <T> T db(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    /** The stored records, as "CODE savings expense" (null where unset), oldest id first. */
    private static List<String> records() throws Exception {
        List<String> records = new ArrayList<>();
        for (Balance balance : db(() -> DatabaseManager.getInstance().getDaoSession().getBalanceDao().loadAll())) {
            // String concatenation prints an unset amount as null, so an expense exchange leg
            // reads "USD null -20.0".
            records.add(balance.getCurrencyCode() + " " + balance.getSavings() + " " + balance.getExpense());
        }
        return records;
    }

    /** A fresh device whose database holds the given records (code, savings, expense, days ago; same day, same time). */
    private static List<Balance> device(Object[]... rows) throws Exception {
        // DatabaseManager is initialised against the new device before any insert.
        DatabaseManager.init(TestApp.device());
        List<Balance> balances = new ArrayList<>();
        // One now for all rows, so rows with the same days-ago value get identical timestamps, as
        // the two legs of each exchange below do.
        long now = System.currentTimeMillis();
        for (Object[] row : rows) {
            // The Integer is unboxed and multiplied by a long, so 2 days gives now − 172,800,000
            // without int overflow.
            balances.add(new Balance(null, (String) row[0], (Double) row[1], (Double) row[2],
                    new Date(now - (Integer) row[3] * DAY), null, null, null, null));
        }
        // All inserts run in one background task; each Balance object gets its assigned id, which
        // edit screens and the history check rely on.
        db(() -> {
            for (Balance balance : balances) {
                DatabaseManager.getInstance().getDaoSession().getBalanceDao().insert(balance);
            }
            return null;
        });
        return balances;
    }

    /**
     * Returns the first shown TextView with exactly this text, searching children in order;
     * isShown also rejects views under a hidden ancestor.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text as a finger does: a list row through the list's touch handling, else the clickable view. */
    private static void tap(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        View view = find(root, text);
        assertNotNull(text + " in " + TestApp.texts(root, new ArrayList<String>()), view);
        // Climbs to the direct child of the nearest RecyclerView ancestor, if there is one: the
        // list row that holds the text.
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof RecyclerView) {
            // The row's left and top are relative to the RecyclerView, so the centre is in the
            // list's own coordinates; e.g. a row at top 120 with height 80 is touched at y = 160.
            float x = row.getLeft() + row.getWidth() / 2f;
            float y = row.getTop() + row.getHeight() / 2f;
            // A down and an up 50 ms later at the same point go through the list's touch handling,
            // which performClick on the row would skip.
            long now = SystemClock.uptimeMillis();
            ((RecyclerView) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            ((RecyclerView) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        } else {
            // Outside a list the click goes to the nearest clickable view, found by climbing
            // parents.
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        TestApp.settle();
    }

    private static void type(View field, String text) throws Exception {
        ((TextView) field).setText(text);
        TestApp.settle();
    }

    private static void menu(Activity activity, int toolbarId, int itemId) throws Exception {
        ((Toolbar) activity.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
        TestApp.settle();
    }

    /**
     * Texts of the latest dialog, or null when none was shown or it has been dismissed.
     */
    private static List<String> dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : TestApp.texts(dialog.getWindow().getDecorView(), new ArrayList<String>());
    }

    /** Presses the button of the shown dialog that reads the given label. */
    private static void answerDialog(String label) throws Exception {
        // The latest dialog must exist; its button is found by label, e.g. "Undo" or "Yes".
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View button = find(dialog, label);
        assertNotNull(label + " in " + TestApp.texts(dialog, new ArrayList<String>()), button);
        button.performClick();
        TestApp.settle();
    }

    /** Taps a currency field and answers the currency chooser it opens with the given code. */
    private static void chooseCurrency(Activity activity, View field, String code) throws Exception {
        field.performClick();
        TestApp.settle();
        // The field must have started the chooser for a result; receiveResult delivers the answer
        // to the screen's onActivityResult with that request's code.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChooseCurrencyActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // Only the code varies between calls; the other Currency fields are the same every time.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(Currency.class.getName(), new Currency(code, "€", "Euro", "EU", "Europe")));
        TestApp.settle();
    }

    /** The main screen on the given page. */
    private static Activity mainPage(int page) throws Exception {
        // The tests below use page 1 for the incomes summary and page 2 for the Balances page.
        Activity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(page);
        TestApp.settle();
        return main;
    }

    /** Starts the screen the given screen has just asked for, with the caller's intent. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // Consumes the next started intent, checks its target class and starts that screen with
        // it, so it reads the extras its caller set.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return TestApp.start(expected, intent);
    }

    @Test
    public void transferFromTheSavingsAccountSheetMovesMoneyToTheExpenseAccount() throws Exception {
        // One USD opening balance, savings 100 and expense 50, dated a day ago.
        device(new Object[]{"USD", 100.0, 50.0, 1});
        Activity main = mainPage(2);
        tap(main, "Savings account");
        tap(main, "Transfer to expense account");
        TransferActivity transfer = next(main, TransferActivity.class);
        // The transfer screen opens in USD, the only currency stored.
        assertEquals("USD", transfer.mCurrencyCodeTextView.getText().toString());

        type(transfer.mMoneyEditText, "30");
        menu(transfer, R.id.toolbar, R.id.action_confirm);

        // A transfer of 30 is one new record moving 30 out of savings and into expense.
        assertEquals(Arrays.asList("USD 100.0 50.0", "USD -30.0 30.0"), records());
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void aTransferAboveTheSavingsIsRefused() throws Exception {
        List<Balance> opening = device(new Object[]{"USD", 100.0, 50.0, 1});
        // Started directly with the extras the transfer screen reads: the balance list and the
        // opening row's date, each keyed by its class name.
        Intent intent = new Intent().putExtra(List.class.getName(), new ArrayList<>(opening)).putExtra(Date.class.getName(), opening.get(0).getDate());
        TransferActivity transfer = TestApp.start(TransferActivity.class, intent);

        // 100.01 is one cent above the 100 in savings.
        type(transfer.mMoneyEditText, "100.01");
        menu(transfer, R.id.toolbar, R.id.action_confirm);

        assertTrue(String.valueOf(dialog()), dialog().contains("Insufficient balance"));
        // Nothing is stored and the screen stays open for another amount.
        assertEquals(Arrays.asList("USD 100.0 50.0"), records());
        assertFalse(transfer.isFinishing());
    }

    @Test
    public void aTransferOpenedFromTheIncomesSummaryIsEdited() throws Exception {
        device(new Object[]{"USD", 100.0, 50.0, 2}, new Object[]{"USD", -30.0, 30.0, 1});
        Activity main = mainPage(1);
        // Page 1 lists the transfer under this label; tapping it opens the edit screen with that
        // record.
        tap(main, "Savings account to expense account");
        EditTransferActivity edit = next(main, EditTransferActivity.class);
        assertEquals("30.00", edit.mMoneyEditText.getText().toString());

        type(edit.mMoneyEditText, "40");
        menu(edit, R.id.toolbar, R.id.item_done);

        // The transfer's record now moves 40 each way and no record is added.
        assertEquals(Arrays.asList("USD 100.0 50.0", "USD -40.0 40.0"), records());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void anEditedTransferIsCheckedAgainstTheSavingsBeforeItDespiteALaterRecord() throws Exception {
        // USD opening 300/100 and EUR 150/60, then a USD transfer of 75.25 two days ago and a EUR
        // transfer of 20.5 one day ago; the edit opens the USD transfer.
        List<Balance> stored = device(new Object[]{"USD", 300.0, 100.0, 3}, new Object[]{"EUR", 150.0, 60.0, 3},
                new Object[]{"USD", -75.25, 75.25, 2}, new Object[]{"EUR", -20.5, 20.5, 1});
        EditTransferActivity edit = TestApp.start(EditTransferActivity.class, new Intent().putExtra(Balance.class.getName(), stored.get(2)));

        // 1000 exceeds the 300 of USD savings held before the transfer.
        type(edit.mMoneyEditText, "1000");
        menu(edit, R.id.toolbar, R.id.item_done);
        assertTrue(String.valueOf(dialog()), dialog().contains("Insufficient balance"));
        assertEquals(Arrays.asList("USD 300.0 100.0", "EUR 150.0 60.0", "USD -75.25 75.25", "EUR -20.5 20.5"), records());

        // 300 equals those savings and is accepted, so the edited transfer is left out of the
        // check, an equal amount passes, and the later EUR record does not lower the limit.
        type(edit.mMoneyEditText, "300");
        menu(edit, R.id.toolbar, R.id.item_done);
        assertEquals(Arrays.asList("USD 300.0 100.0", "EUR 150.0 60.0", "USD -300.0 300.0", "EUR -20.5 20.5"), records());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void undoingATransferDeletesIt() throws Exception {
        List<Balance> stored = device(new Object[]{"USD", 100.0, 50.0, 2}, new Object[]{"USD", -30.0, 30.0, 1});
        // Built through a controller so the test can send the screen to the background and back.
        ActivityController<EditTransferActivity> controller = Robolectric.buildActivity(EditTransferActivity.class,
                new Intent().putExtra(Balance.class.getName(), stored.get(1))).setup().visible().windowFocusChanged(true);
        TestApp.settle();
        EditTransferActivity edit = controller.get();

        tap(edit, "Undo");
        // The undo dialog survives the screen being backgrounded and restored, and its Undo still
        // deletes the transfer.
        TestApp.backgroundAndBack(controller);
        answerDialog("Undo");

        assertEquals(Arrays.asList("USD 100.0 50.0"), records());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void expenseAccountExchangeFromTheBalancesPageStoresBothLegs() throws Exception {
        device(new Object[]{"USD", 100.0, 50.0, 1});
        Activity main = mainPage(2);
        tap(main, "Expense account");
        tap(main, "Currency exchange");
        ExpenseAccountCurrencyExchangeActivity exchange = next(main, ExpenseAccountCurrencyExchangeActivity.class);
        // The exchange screen opens with USD as its source currency.
        assertEquals("USD", exchange.fromCurrencyView.getText().toString());

        chooseCurrency(exchange, exchange.toCurrencyView, "EUR");
        type(exchange.mExpenseAccountCurrencyExchangeFromLayout.findViewById(R.id.amount), "20");
        type(exchange.mExpenseAccountCurrencyExchangeToLayout.findViewById(R.id.amount), "18");
        menu(exchange, R.id.toolbar, R.id.menu_item_save);

        // An expense-account exchange stores two records with no savings: −20 USD out and +18 EUR
        // in.
        assertEquals(Arrays.asList("USD 100.0 50.0", "USD null -20.0", "EUR null 18.0"), records());
        assertTrue(exchange.isFinishing());
    }

    @Test
    public void theCurrencyChooserAnswersAnExchangeScreenRecreatedMeanwhile() throws Exception {
        List<Balance> opening = device(new Object[]{"USD", 100.0, 50.0, 1});
        // Started with the list-and-date extras rather than from Main.
        ActivityController<ExpenseAccountCurrencyExchangeActivity> controller = Robolectric.buildActivity(ExpenseAccountCurrencyExchangeActivity.class, new Intent()
                .putExtra(List.class.getName(), new ArrayList<>(opening)).putExtra(Date.class.getName(), opening.get(0).getDate())).setup().visible().windowFocusChanged(true);
        TestApp.settle();
        controller.get().toCurrencyView.performClick();
        TestApp.settle();
        // Consumes the chooser request made by the first instance.
        assertEquals(ChooseCurrencyActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Recreation replaces the activity; the result is then delivered to the new instance with
        // request code 0 and must still land in its target currency field.
        controller.recreate();
        TestApp.settle();
        controller.get().onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra(Currency.class.getName(), new Currency("EUR", "€", "Euro", "EU", "Europe")));
        TestApp.settle();
        assertEquals("EUR", controller.get().toCurrencyView.getText().toString());
    }

    @Test
    public void anExchangeAboveTheAccountBalanceIsRefusedInEitherAccount() throws Exception {
        List<Balance> opening = device(new Object[]{"USD", 100.0, 50.0, 1});
        Intent intent = new Intent().putExtra(List.class.getName(), new ArrayList<>(opening)).putExtra(Date.class.getName(), opening.get(0).getDate());

        ExpenseAccountCurrencyExchangeActivity expense = TestApp.start(ExpenseAccountCurrencyExchangeActivity.class, intent);
        chooseCurrency(expense, expense.toCurrencyView, "EUR");
        // 50.01 is one cent above the 50 in the expense account.
        type(expense.mExpenseAccountCurrencyExchangeFromLayout.findViewById(R.id.amount), "50.01");
        type(expense.mExpenseAccountCurrencyExchangeToLayout.findViewById(R.id.amount), "45");
        menu(expense, R.id.toolbar, R.id.menu_item_save);
        assertTrue(String.valueOf(dialog()), dialog().contains("Insufficient balance"));

        SavingsAccountCurrencyExchangeActivity savings = TestApp.start(SavingsAccountCurrencyExchangeActivity.class, intent);
        chooseCurrency(savings, savings.toCurrencyTextView, "EUR");
        // The savings screen checks against the 100 in savings and reports with its own message.
        type(savings.mSavingsAccountCurrencyExchangeFromLayout.findViewById(R.id.savings_account_currency_exchange_item_amount_edit), "100.01");
        type(savings.mSavingsAccountCurrencyExchangeToLayout.findViewById(R.id.savings_account_currency_exchange_item_amount_edit), "90");
        menu(savings, R.id.savings_account_currency_exchange_toolbar, R.id.action_save_amount_4);
        assertTrue(String.valueOf(dialog()), dialog().contains("The amount is out of limit."));

        assertEquals(Arrays.asList("USD 100.0 50.0"), records());
        // Neither screen closes and no record is written.
        assertFalse(expense.isFinishing() || savings.isFinishing());
    }

    @Test
    public void anExpenseAccountExchangeIsEditedAndUndone() throws Exception {
        // An expense exchange stored as its two legs; the edit screen gets them as a Balance[] of
        // source then target.
        List<Balance> stored = device(new Object[]{"USD", 100.0, 50.0, 2}, new Object[]{"USD", null, -20.0, 1}, new Object[]{"EUR", null, 18.0, 1});
        Intent intent = new Intent().putExtra(Balance[].class.getName(), new Balance[]{stored.get(1), stored.get(2)});
        ExpenseAccountCurrencyExchangeEditActivity edit = TestApp.start(ExpenseAccountCurrencyExchangeEditActivity.class, intent);
        // The source leg's −20 is shown as 20.00.
        assertEquals("20.00", edit.fromAmountEdit.getText().toString());

        chooseCurrency(edit, edit.toCurrencyView, "GBP");
        type(edit.toAmountEdit, "16");
        menu(edit, R.id.toolbar, R.id.action_save);
        // Changing the target to GBP 16 leaves three records, the USD leg untouched.
        assertEquals(Arrays.asList("USD 100.0 50.0", "USD null -20.0", "GBP null 16.0"), records());
        assertTrue(edit.isFinishing());

        edit = TestApp.start(ExpenseAccountCurrencyExchangeEditActivity.class, intent);
        tap(edit, "Undo");
        answerDialog("Undo");
        // Undo deletes both legs, leaving the opening balance.
        assertEquals(Arrays.asList("USD 100.0 50.0"), records());
    }

    @Test
    public void savingsAccountExchangeFromTheBalancesPageStoresBothLegs() throws Exception {
        device(new Object[]{"USD", 100.0, 50.0, 1});
        Activity main = mainPage(2);
        tap(main, "Savings account");
        tap(main, "Currency exchange");
        SavingsAccountCurrencyExchangeActivity exchange = next(main, SavingsAccountCurrencyExchangeActivity.class);
        assertEquals("USD", exchange.fromCurrencyTextView.getText().toString());

        chooseCurrency(exchange, exchange.toCurrencyTextView, "EUR");
        type(exchange.mSavingsAccountCurrencyExchangeFromLayout.findViewById(R.id.savings_account_currency_exchange_item_amount_edit), "60");
        type(exchange.mSavingsAccountCurrencyExchangeToLayout.findViewById(R.id.savings_account_currency_exchange_item_amount_edit), "55");
        menu(exchange, R.id.savings_account_currency_exchange_toolbar, R.id.action_save_amount_4);

        // Savings exchanges leave expense null: −60 USD out and +55 EUR in.
        assertEquals(Arrays.asList("USD 100.0 50.0", "USD -60.0 null", "EUR 55.0 null"), records());
        assertTrue(exchange.isFinishing());
    }

    @Test
    public void aSavingsAccountExchangeIsEditedAndUndone() throws Exception {
        List<Balance> stored = device(new Object[]{"USD", 100.0, 50.0, 2}, new Object[]{"USD", -60.0, null, 1}, new Object[]{"EUR", 55.0, null, 1});
        Intent intent = new Intent().putExtra(Balance[].class.getName(), new Balance[]{stored.get(1), stored.get(2)});
        SavingsAccountCurrencyExchangeEditActivity edit = TestApp.start(SavingsAccountCurrencyExchangeEditActivity.class, intent);
        assertEquals("60.00", edit.fromAmountEditText.getText().toString());

        // Only the source amount changes, to 80; the EUR leg stays at 55.
        type(edit.fromAmountEditText, "80");
        menu(edit, R.id.savings_account_currency_exchange_toolbar, R.id.menu_activity_saving_account_currency_exchange_edit_save);
        assertEquals(Arrays.asList("USD 100.0 50.0", "USD -80.0 null", "EUR 55.0 null"), records());
        assertTrue(edit.isFinishing());

        edit = TestApp.start(SavingsAccountCurrencyExchangeEditActivity.class, intent);
        tap(edit, "Undo");
        // This screen's undo dialog confirms with Yes rather than Undo.
        answerDialog("Yes");
        assertEquals(Arrays.asList("USD 100.0 50.0"), records());
    }

    @Test
    public void theExchangeHistoryFromSettingsListsTheExchangesAndEachRowOpensItsEditScreen() throws Exception {
        // Opening balance three days ago, an expense exchange two days ago and a savings exchange
        // one day ago.
        List<Balance> stored = device(new Object[]{"USD", 100.0, 50.0, 3},
                new Object[]{"USD", null, -20.0, 2}, new Object[]{"EUR", null, 18.0, 2},
                new Object[]{"USD", -60.0, null, 1}, new Object[]{"EUR", 55.0, null, 1});
        SettingsActivity settings = TestApp.start(SettingsActivity.class, new Intent());
        tap(settings, "Currency exchange history");
        CurrencyExchangeHistoryActivity history = next(settings, CurrencyExchangeHistoryActivity.class);
        List<String> texts = TestApp.texts(history.mRecyclerView, new ArrayList<String>());
        // Newest first, four texts per exchange: amounts, relative date, account and the rate
        // target ÷ source rounded to four places, 55 ÷ 60 = 0.91666… → 0.9167 and 18 ÷ 20 →
        // 0.9000.
        assertEquals(Arrays.asList(
                "USD60.00 → EUR55.00", history.formatRelativeDate(stored.get(3).getDate().getTime()), "Savings account", "USD1 = EUR0.9167",
                "USD20.00 → EUR18.00", history.formatRelativeDate(stored.get(1).getDate().getTime()), "Expense account", "USD1 = EUR0.9000"), texts);

        // Tapping the savings row starts the savings edit screen with its two legs as a Balance[];
        // this is checked from the intent without starting it.
        tap(history, "Savings account");
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(SavingsAccountCurrencyExchangeEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(stored.get(3), stored.get(4)), Arrays.asList((Balance[]) intent.getSerializableExtra(Balance[].class.getName())));
        // The expense row's screen is started for real so its undo can be tested.
        tap(history, "Expense account");
        ExpenseAccountCurrencyExchangeEditActivity edit = next(history, ExpenseAccountCurrencyExchangeEditActivity.class);
        assertEquals(Arrays.asList(stored.get(1), stored.get(2)), Arrays.asList(edit.sourceBalance, edit.targetBalance));

        tap(edit, "Undo");
        answerDialog("Undo");
        // After the undo, the still-open history shows only the savings exchange's four texts.
        assertEquals(Arrays.asList(texts.get(0), texts.get(1), texts.get(2), texts.get(3)), TestApp.texts(history.mRecyclerView, new ArrayList<String>()));
    }

    @Test
    public void theEmptyHistoryShowsAnExchangeSavedWhileItIsOpen() throws Exception {
        List<Balance> opening = device(new Object[]{"USD", 100.0, 50.0, 1});
        SettingsActivity settings = TestApp.start(SettingsActivity.class, new Intent());
        tap(settings, "Currency exchange history");
        CurrencyExchangeHistoryActivity history = next(settings, CurrencyExchangeHistoryActivity.class);
        // With only an opening balance, the history shows its empty-state text.
        assertNotNull(find(history.getWindow().getDecorView(), "No data"));

        SavingsAccountCurrencyExchangeActivity exchange = TestApp.start(SavingsAccountCurrencyExchangeActivity.class, new Intent()
                .putExtra(List.class.getName(), new ArrayList<>(opening)).putExtra(Date.class.getName(), opening.get(0).getDate()));
        chooseCurrency(exchange, exchange.toCurrencyTextView, "EUR");
        type(exchange.mSavingsAccountCurrencyExchangeFromLayout.findViewById(R.id.savings_account_currency_exchange_item_amount_edit), "60");
        type(exchange.mSavingsAccountCurrencyExchangeToLayout.findViewById(R.id.savings_account_currency_exchange_item_amount_edit), "55");
        menu(exchange, R.id.savings_account_currency_exchange_toolbar, R.id.action_save_amount_4);

        assertTrue(exchange.isFinishing());
        // The open history drops the empty text and lists the new exchange without being
        // restarted.
        assertNull(find(history.getWindow().getDecorView(), "No data"));
        assertTrue(TestApp.texts(history.mRecyclerView, new ArrayList<String>()).contains("USD60.00 → EUR55.00"));
    }

    @Test
    public void openingBalancesAreSetFromTheBalancesPage() throws Exception {
        // No records, so the Balances page offers to enable the function.
        device();
        Activity main = mainPage(2);
        tap(main, "Enable the balances function");
        ResetBalancesActivity reset = next(main, ResetBalancesActivity.class);
        View row = reset.mCurrenciesLayout.getChildAt(0);
        // The first row's currency comes from the device setup, so it is read from the screen
        // instead of assumed.
        String code = ((TextView) row.findViewById(R.id.currency_code_text_view)).getText().toString();

        type(row.findViewById(R.id.money_edit_text), "150");
        type(row.findViewById(R.id.savings_money_edit_text), "100");
        // Expense is derived as total minus savings: 150 − 100 = 50.00.
        assertEquals("50.00", ((TextView) row.findViewById(R.id.expense_money_edit_text)).getText().toString());
        chooseCurrency(reset, reset.mAddNewCurrencyTextView, "EUR");
        // The added EUR row gets a total of 20 and no savings amount.
        type(reset.mCurrenciesLayout.getChildAt(1).findViewById(R.id.money_edit_text), "20");
        menu(reset, R.id.toolbar, R.id.action_save);

        List<String> records = records();
        Collections.sort(records);
        // EUR with total 20 and no savings typed is stored as savings 20 and expense 0.0; records
        // are sorted so the check does not depend on the order they were saved in.
        assertEquals(Arrays.asList("EUR 20.0 0.0", code + " 100.0 50.0"), records);
        assertTrue(reset.isFinishing());
    }

    @Test
    public void anOpeningBalanceSetToZeroFromSettingsIsDeleted() throws Exception {
        device(new Object[]{"USD", 100.0, 50.0, 1});
        SettingsActivity settings = TestApp.start(SettingsActivity.class, new Intent());
        tap(settings, "Reset balances");
        ResetBalancesActivity reset = next(settings, ResetBalancesActivity.class);
        View row = reset.mCurrenciesLayout.getChildAt(0);
        assertEquals("USD", ((TextView) row.findViewById(R.id.currency_code_text_view)).getText().toString());
        // The total shown is savings plus expense: 100 + 50 = 150.00.
        assertEquals("150.00", ((TextView) row.findViewById(R.id.money_edit_text)).getText().toString());

        // An emptied total counts as zero, and saving deletes the record instead of storing zeros.
        type(row.findViewById(R.id.money_edit_text), "");
        menu(reset, R.id.toolbar, R.id.action_save);

        assertEquals(new ArrayList<String>(), records());
        assertTrue(reset.isFinishing());
    }
}
