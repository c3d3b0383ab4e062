/*
 * Drives the investment-account screens end to end under Robolectric: the tests seed BALANCE rows
 * through the greenDAO session, open MainActivity, Settings or an edit screen, type and tap as a
 * user would, then check the stored rows and the texts shown. Database work goes through db, which
 * runs it on a separate thread and waits for it, and rows clears the session caches first so reads
 * see what the screens wrote. Where a test comes back to Main, leaveMain stops it before the other
 * screen starts and backToMain resumes it, so the Balances page reloads as on a device. startMain
 * and showBalances set the main, controller, fund and page fields that the later helpers read, so
 * they must run first.
 */
package cache.wind.money.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cache.wind.money.R;
import cache.wind.money.TestApp;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.fragments.ConfirmDialogFragment;
import cache.wind.money.fragments.InputDialogFragment;
import cache.wind.money.fragments.TwoLineConfirmDialogFragment;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The investment-account jobs of the Balances page and the Settings screen (J12 to J21). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Set by startMain; leaveMain, backToMain and TestApp.backgroundAndBack drive Main's lifecycle
     * through it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The Balances page fragment, set by showBalances; accountMenu and the text checks read its
     * view, so showBalances must run before them.
     */
    private Fragment page;
    /**
     * Fund's own row from startMain, holding the id its insert assigned; the undo tests compare
     * the last row's id against it.
     */
    private Balance fund;

    /**
     * Runs the work on a new single-thread executor and blocks up to 20 seconds for its result; a
     * throw inside the work comes back as ExecutionException and a longer wait as
     * TimeoutException, either of which fails the test.
     */
    private static <T> T db(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    /**
     * Stores a USD row with no id, so the database assigns one, dated ago milliseconds before now,
     * and returns that object; e.g. ago 300000 dates it five minutes back.
     */
    private static Balance insert(Double savings, Double expense, String account, Boolean hide, long ago) throws Exception {
        Balance balance = new Balance(null, "USD", savings, expense, new Date(System.currentTimeMillis() - ago), null, account, hide, null);
        db(() -> DatabaseManager.getInstance().getDaoSession().getBalanceDao().insert(balance));
        return balance;
    }

    /** The BALANCE rows as stored, oldest first. */
    private static List<Balance> rows() throws Exception {
        return db(() -> {
            // Drops greenDAO's cached entities so the query reloads every row from the database
            // instead of handing back objects held from earlier inserts.
            DatabaseManager.getInstance().getDaoSession().clearAllCaches();
            return DatabaseManager.getInstance().getDaoSession().getBalanceDao().queryBuilder().orderAsc(BalanceDao.Properties.Id).list();
        });
    }

    /**
     * The row with the highest id; fails with IndexOutOfBoundsException when the table is empty.
     */
    private static Balance last() throws Exception {
        List<Balance> rows = rows();
        return rows.get(rows.size() - 1);
    }

    /**
     * Runs the tasks already queued on the main looper, so clicks and text changes take effect
     * before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main screen with opening balances, an income, an expense and the investment account "Fund". */
    private void startMain() throws Exception {
        TestApp.device();
        // Main is built through setup, visible and window focus, so its pager and pages are
        // attached before any row is inserted; TestApp.settle then lets startup work finish.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().visible().windowFocusChanged(true);
        main = controller.get();
        TestApp.settle();
        // With the two rows below, savings total 100 + 30 = 130 and expense 50 + 20 − 10 = 60,
        // which j12 expects as USD130.00, USD60.00 and total assets USD190.00.
        insert(100.0, 50.0, null, null, 300000);
        db(() -> DatabaseManager.getInstance().getDaoSession().getBalanceDao().insert(
                new Balance(null, "USD", 30.0, 20.0, new Date(System.currentTimeMillis() - 200000), null, null, null, 1L)));
        db(() -> DatabaseManager.getInstance().getDaoSession().getBalanceDao().insert(
                new Balance(null, "USD", null, -10.0, new Date(System.currentTimeMillis() - 100000), null, null, null, 2L)));
        fund = insert(0.0, null, "Fund", null, 50000);
    }

    /** Opens the Balances page (page 2) and waits for its rows. */
    private List<String> showBalances() throws Exception {
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        // The page's fragment is taken from the pager's adapter for position 2.
        pager.setCurrentItem(2);
        page = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        // Settles up to five times until "Total assets" shows, since the rows may appear only
        // after several rounds of queued work; after five tries it returns whatever is shown and
        // the caller's assertion reports it.
        for (int i = 0; i < 5 && !texts(page.getView()).contains("Total assets"); i++) {
            TestApp.settle();
        }
        return texts(page.getView());
    }

    private static List<String> texts(View view) {
        return TestApp.texts(view, new ArrayList<String>());
    }

    /**
     * Depth-first over visible views only, children from last to first, so where views overlap the
     * one added last, such as a menu item above the list, is found first; returns null when
     * nothing matches, which tap rejects.
     */
    private static TextView withText(View view, String text) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
            if (view instanceof ViewGroup) {
                for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** Taps a view as a finger does: the nearest clickable view under it takes the click. */
    private static void tap(View view) {
        // The view itself or one of its ancestors must be clickable; climbing starts from the view
        // that holds the text.
        assertNotNull(view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Balances page: taps the account row, then the item of its bottom-sheet menu. */
    private Intent accountMenu(String account, String item) {
        tap(withText(page.getView(), account));
        tap(withText(page.getView(), item));
        // Consumes the next activity Main started; it is null for items that open a dialog
        // instead, such as Rename and Delete.
        return shadowOf(main).getNextStartedActivity();
    }

    private static AlertDialog dialog(FragmentManager manager, Class<? extends DialogFragment> fragment) {
        // Dialogs are looked up by a tag equal to the fragment class's full name, so the screens
        // must show them under that tag; the assertion names the class when none is found.
        DialogFragment shown = (DialogFragment) manager.findFragmentByTag(fragment.getName());
        assertNotNull(fragment.getName(), shown);
        return (AlertDialog) shown.getDialog();
    }

    private static void confirm(AlertDialog dialog) throws Exception {
        // Clicks the positive button directly, then settles so the screen's handling and any
        // database write finish before the next check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.settle();
    }

    /**
     * Runs the toolbar item's action as a selection would, without opening the overflow menu.
     */
    private static void menu(FragmentActivity activity, int toolbar, int item) throws Exception {
        ((Toolbar) activity.findViewById(toolbar)).getMenu().performIdentifierAction(item, 0);
        TestApp.settle();
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
        idle();
    }

    /** Another screen comes over Main and Main stops, as on a device. */
    private void leaveMain() {
        // Pauses and stops without destroying, so Main keeps its page and fields while another
        // screen runs.
        controller.pause().stop();
    }

    private void backToMain() throws Exception {
        // Runs Main's return callbacks; the checks that follow expect the page to show the rows
        // written meanwhile.
        controller.restart().resume();
        TestApp.settle();
    }

    private static void assertRow(Balance row, Double savings, Double expense, String account) {
        // Compares savings, expense and account as one list so a failure shows all three, labelled
        // with the row's toString.
        assertEquals(row.toString(), Arrays.asList(savings, expense, account), Arrays.asList(row.getSavings(), row.getExpense(), row.getAccount()));
    }

    @Test
    public void j12BalancesPageShowsTheTotalsTheInvestmentRowAndTheSavingsAndExpenseAccounts() throws Exception {
        startMain();
        List<String> texts = showBalances();
        // Fund shows USD0.00 from its 0.0 savings; the other amounts come from startMain's sums.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Total assets", "USD190.00", "Investment", "Fund", "USD0.00",
                "Savings account", "USD130.00", "Expense account", "USD60.00")));
        // The prompt to enable the balances function is hidden once balances exist.
        assertEquals(View.GONE, page.getView().findViewById(R.id.enable_balances_function_text).getVisibility());
    }

    @Test
    public void j13AnAccountAddedInSettingsAppearsOnTheBalancesPage() throws Exception {
        startMain();
        showBalances();
        leaveMain();
        SettingsActivity settings = TestApp.start(SettingsActivity.class, new Intent(main, SettingsActivity.class));
        tap(settings.findViewById(R.id.add_investment_account_item));
        AlertDialog dialog = dialog(settings.getSupportFragmentManager(), InputDialogFragment.class);
        type(dialog.findViewById(R.id.inputField), "Bonds");
        confirm(dialog);
        // A new account is stored as one row with savings 0.0, no expense and the typed name, and
        // Settings closes on success.
        assertRow(last(), 0.0, null, "Bonds");
        assertTrue(settings.isFinishing());
        backToMain();
        // Main's page was built before the insert, so Bonds appears only after backToMain.
        assertTrue(texts(page.getView()).toString(), texts(page.getView()).contains("Bonds"));
    }

    @Test
    public void j13AnAccountNameInUseIsNotAddedAgain() throws Exception {
        TestApp.device();
        SettingsActivity settings = TestApp.start(SettingsActivity.class, new Intent());
        // The Fund row is inserted after Settings is already up and before the add dialog opens.
        insert(0.0, null, "Fund", null, 0);
        tap(settings.findViewById(R.id.add_investment_account_item));
        AlertDialog dialog = dialog(settings.getSupportFragmentManager(), InputDialogFragment.class);
        type(dialog.findViewById(R.id.inputField), "Fund");
        confirm(dialog);
        // Still only the one Fund row, and Settings stays open for another name.
        assertEquals(1, rows().size());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void j14ADepositFromTheAccountMenuLeavesTheSavingsAccountAndShowsOnReturn() throws Exception {
        startMain();
        showBalances();
        // leaveMain runs after the menu has started the deposit screen's intent and before that
        // screen is built.
        Intent intent = accountMenu("Fund", "Deposit");
        leaveMain();
        DepositActivity deposit = TestApp.start(DepositActivity.class, intent);
        type(deposit.findViewById(R.id.deposit), "40");
        menu(deposit, R.id.toolbar, R.id.action_confirm);
        // A deposit of 40 is a Fund row with savings −40 and expense 0.0.
        assertRow(last(), -40.0, 0.0, "Fund");
        assertTrue(deposit.isFinishing());
        backToMain();
        List<String> texts = texts(page.getView());
        // Savings 130 − 40 = 90, expense unchanged at 60, total assets 90 + 60 = 150.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("USD150.00", "USD90.00", "USD60.00")));
    }

    @Test
    public void j14ADepositLargerThanTheSavingsIsRefused() throws Exception {
        startMain();
        showBalances();
        DepositActivity deposit = TestApp.start(DepositActivity.class, accountMenu("Fund", "Deposit"));
        type(deposit.findViewById(R.id.deposit), "500");
        menu(deposit, R.id.toolbar, R.id.action_confirm);
        AlertDialog error = dialog(deposit.getSupportFragmentManager(), TwoLineConfirmDialogFragment.class);
        // 500 exceeds the 130 in savings: an error dialog appears, only startMain's four rows
        // remain and the screen stays open.
        assertTrue(texts(error.getWindow().getDecorView()).contains("The savings account balance is not enough."));
        assertEquals(4, rows().size());
        assertFalse(deposit.isFinishing());
    }

    @Test
    public void j15ADepositIsEditedAndThenUndone() throws Exception {
        startMain();
        Balance deposited = insert(-40.0, 0.0, "Fund", null, 10000);
        // Edit screens receive the row itself as a serializable extra keyed by Balance's class
        // name.
        Intent intent = new Intent(main, EditDepositActivity.class).putExtra(Balance.class.getName(), deposited);
        EditDepositActivity edit = TestApp.start(EditDepositActivity.class, intent);
        EditText amount = (EditText) edit.findViewById(R.id.money_EditText);
        // The stored −40 is shown as a positive amount with two decimals.
        assertEquals("40.00", amount.getText().toString());
        // the savings before the deposit cover more than what is left now
        type(amount, "120");
        // Savings were 130 before this deposit and 90 after it; 120 lies between them, so it is
        // accepted only when the check leaves out the deposit being edited.
        menu(edit, R.id.toolbar, R.id.action_confirm);
        assertRow(last(), -120.0, 0.0, "Fund");
        assertTrue(edit.isFinishing());

        edit = TestApp.start(EditDepositActivity.class, intent);
        tap(edit.findViewById(R.id.deposit_undo_tv));
        confirm(dialog(edit.getSupportFragmentManager(), ConfirmDialogFragment.class));
        // Undo removes the deposit, leaving Fund's own row as the newest.
        assertEquals(fund.getId(), last().getId());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void j16AWithdrawalFromTheAccountMenuGoesToTheSavingsAccount() throws Exception {
        startMain();
        showBalances();
        WithdrawalActivity withdrawal = TestApp.start(WithdrawalActivity.class, accountMenu("Fund", "Withdrawal"));
        // Typing 30 fills the savings-account field with the same amount.
        type(withdrawal.findViewById(R.id.money_EditText), "30");
        EditText savings = (EditText) withdrawal.findViewById(R.id.savings_account_money_item).findViewById(R.id.money_EditText);
        assertEquals("30.00", savings.getText().toString());
        menu(withdrawal, R.id.standalone_toolbar, R.id.item_done);
        // Money returns to savings: savings +30 and expense 0.0 on a Fund row.
        assertRow(last(), 30.0, 0.0, "Fund");
        assertTrue(withdrawal.isFinishing());
    }

    @Test
    public void j17AWithdrawalIsEditedAndThenUndone() throws Exception {
        startMain();
        // A withdrawal split as 20 to savings and 10 to expense; the screen shows their sum,
        // 30.00.
        Balance withdrawn = insert(20.0, 10.0, "Fund", null, 10000);
        Intent intent = new Intent(main, EditWithdrawalActivity.class).putExtra(Balance.class.getName(), withdrawn);
        EditWithdrawalActivity edit = TestApp.start(EditWithdrawalActivity.class, intent);
        EditText amount = (EditText) edit.findViewById(R.id.edit_text_expense_money);
        assertEquals("30.00", amount.getText().toString());
        type(amount, "50");
        menu(edit, R.id.toolbar, R.id.item_done);
        // Raising the total to 50 keeps the expense share at 10 and gives savings the rest: 50 −
        // 10 = 40.
        assertRow(last(), 40.0, 10.0, "Fund");
        assertTrue(edit.isFinishing());

        edit = TestApp.start(EditWithdrawalActivity.class, intent);
        tap(edit.findViewById(R.id.text_view_withdrawal_undo));
        confirm(dialog(edit.getSupportFragmentManager(), ConfirmDialogFragment.class));
        assertEquals(fund.getId(), last().getId());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void j18TheTotalValueOfAnAccountIsUpdatedAndShown() throws Exception {
        startMain();
        showBalances();
        Intent intent = accountMenu("Fund", "Update total account value");
        leaveMain();
        UpdateTotalAccountValueActivity update = TestApp.start(UpdateTotalAccountValueActivity.class, intent);
        type(update.findViewById(R.id.money_edit_text), "123");
        menu(update, R.id.toolbar, R.id.action_confirm);
        // The new value is stored as a Fund row with savings 123 and no expense.
        assertRow(last(), 123.0, null, "Fund");
        assertTrue(update.isFinishing());
        backToMain();
        // Fund shows USD123.00 and total assets grow from 190 to 190 + 123 = 313.
        assertTrue(texts(page.getView()).toString(), texts(page.getView()).containsAll(Arrays.asList("USD123.00", "USD313.00")));
    }

    @Test
    public void j18AZeroTotalValueIsSavedOnlyAfterConfirming() throws Exception {
        startMain();
        // Sets Fund's stored value to 50 on the database thread, so confirming with no amount
        // typed is a change down to zero.
        db(() -> {
            fund.setSavings(50.0);
            DatabaseManager.getInstance().getDaoSession().getBalanceDao().update(fund);
            return null;
        });
        Intent intent = new Intent(main, UpdateTotalAccountValueActivity.class).putExtra(Balance.class.getName(), fund);
        UpdateTotalAccountValueActivity update = TestApp.start(UpdateTotalAccountValueActivity.class, intent);
        // With no amount typed, confirming only opens a dialog: the last row keeps 50 until its
        // positive button is pressed.
        menu(update, R.id.toolbar, R.id.action_confirm);
        assertRow(last(), 50.0, null, "Fund");
        confirm(dialog(update.getSupportFragmentManager(), ConfirmDialogFragment.class));
        assertRow(last(), 0.0, null, "Fund");
        assertTrue(update.isFinishing());
    }

    @Test
    public void j19RenamingAnAccountRenamesAllItsRecords() throws Exception {
        startMain();
        // A second Fund record, so the rename has two rows to change.
        insert(-40.0, 0.0, "Fund", null, 10000);
        showBalances();
        accountMenu("Fund", "Rename");
        AlertDialog dialog = dialog(page.getFragmentManager(), InputDialogFragment.class);
        // Main is put through TestApp.backgroundAndBack while the rename dialog is open; the
        // dialog must still take the new name afterwards.
        TestApp.backgroundAndBack(controller);
        type(dialog.findViewById(R.id.inputField), "Stocks");
        confirm(dialog);
        List<Balance> rows = rows();
        // Indices 3 and 4 are Fund's own row and the added deposit, in id order.
        assertEquals("Stocks", rows.get(3).getAccount());
        assertEquals("Stocks", rows.get(4).getAccount());
        assertTrue(texts(page.getView()).contains("Stocks"));
        // The page refreshes without leaving Main and the old name is gone.
        assertTrue(texts(page.getView()).indexOf("Fund") < 0);
    }

    @Test
    public void j20AnAccountWithoutRecordsIsDeletedAndOneWithRecordsIsHidden() throws Exception {
        startMain();
        // Bonds has a deposit record besides its own row, while Fund has only its own.
        Balance bonds = insert(0.0, null, "Bonds", null, 40000);
        insert(-40.0, 0.0, "Bonds", null, 10000);
        showBalances();
        accountMenu("Fund", "Delete");
        TestApp.settle();
        // Delete asks through a dialog in the page's child fragment manager; its wording shows
        // whether the account will be deleted or hidden.
        AlertDialog dialog = dialog(page.getChildFragmentManager(), ConfirmDialogFragment.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Delete investment account"));
        TestApp.backgroundAndBack(controller);
        confirm(dialog);
        accountMenu("Bonds", "Delete");
        TestApp.settle();
        dialog = dialog(page.getChildFragmentManager(), ConfirmDialogFragment.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Hide investment account"));
        confirm(dialog);

        List<Balance> rows = rows();
        // Six rows minus Fund's deleted one leaves 5; Bonds' own row moves up to index 3, kept and
        // marked hidden along with its deposit.
        assertEquals(5, rows.size());
        assertEquals(bonds.getId(), rows.get(3).getId());
        assertEquals(Boolean.TRUE, rows.get(3).getHide());
        List<String> texts = texts(page.getView());
        // With both accounts gone from view, the Investment heading is not shown either.
        assertFalse(texts.toString(), texts.contains("Fund") || texts.contains("Bonds") || texts.contains("Investment"));
    }

    @Test
    public void j21ShowAllInvestmentAccountsUnhidesThem() throws Exception {
        TestApp.device();
        TestApp.start(SettingsActivity.class, new Intent());
        // A hidden Fund row, inserted after Settings has been started once.
        insert(0.0, null, "Fund", true, 0);
        SettingsActivity settings = TestApp.start(SettingsActivity.class, new Intent());
        tap(settings.findViewById(R.id.show_all_investment_accounts_item));
        TestApp.settle();
        // Show all sets the hide flag to FALSE rather than null, and Settings closes.
        assertEquals(Boolean.FALSE, last().getHide());
        assertTrue(settings.isFinishing());
    }
}
