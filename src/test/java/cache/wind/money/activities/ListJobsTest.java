/*
 * Robolectric tests that keep the main screen under an ActivityController. This lets the screen be
 * stopped while a create screen covers it and restarted afterwards, as when the user leaves and
 * comes back. After a save on a create screen, assertPageFollowsEvents checks the restarted main
 * screen: the search action must now show, and a tap on the first Frequency row must switch to
 * Summary, set the tag as the query and leave the tag and its amount in the list. A third test
 * detaches and reattaches each page fragment and checks that its inner pager and tabs come back.
 */
package cache.wind.money.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import cache.wind.money.R;
import cache.wind.money.TestApp;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J6/J7 with J8: the Expenses and Incomes pages still follow the bus events after the user has been on another screen, and show their tabs again when their views are made again. */
@RunWith(RobolectricTestRunner.class)
public class ListJobsTest {

    /** The main screen on the given page, as TestApp.start gives it, with its controller to stop and restart it. */
    private static ActivityController<MainActivity> main(int page) throws InterruptedException {
        // setup takes the activity through create, start and resume. The window focus change is
        // also sent, so any work the app does on first focus runs too. The controller is returned
        // so tests can drive the later lifecycle steps themselves.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().visible().windowFocusChanged(true);
        TestApp.settle();
        // The page is selected only after the launch has settled.
        controller.get().selectPage(page);
        TestApp.settle();
        return controller;
    }

    /** Presses the FAB; the create screen it starts covers (stops) the main screen. */
    private static Intent fab(ActivityController<MainActivity> main) throws InterruptedException {
        main.get().findViewById(R.id.fab).performClick();
        TestApp.settle();
        // Robolectric does not stop the caller when it starts an activity, so the covered main
        // screen is paused and stopped by hand before the started intent is read.
        main.pause().stop();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /**
     * Fires a toolbar item by id, as a tap would, and settles so that the save and any screens it
     * finishes are done.
     */
    private static void save(android.app.Activity activity, int toolbarId, int itemId) throws InterruptedException {
        ((Toolbar) activity.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
        TestApp.settle();
    }

    /** Back on the main screen: its search action shows, and a tap on a Frequency row puts its tag in the search and filters the Summary tab. */
    private static void assertPageFollowsEvents(ActivityController<MainActivity> main, int pagerId, String tag, String amount) throws InterruptedException {
        // restart then resume brings the stopped main screen back; the checks below expect the
        // page to reflect the save made while it was stopped.
        main.restart().resume();
        TestApp.settle();
        MenuItem search = main.get().mToolbar.getMenu().findItem(R.id.app_bar_search);
        // The tests assert that this action is hidden before the save, so showing it now proves
        // the page took in the new record.
        assertTrue(search.isVisible());
        ViewPager tabs = (ViewPager) main.get().findViewById(pagerId);
        tabs.setCurrentItem(1);
        TestApp.settle();
        RecyclerView frequency = (RecyclerView) ((Fragment) tabs.getAdapter().instantiateItem(tabs, 1)).getView();
        View row = frequency.getChildAt(0);
        // getX and getY include any translation, so this is the row's centre in the list's
        // coordinates.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        frequency.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        frequency.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.settle();
        // The tap should switch back to tab 0, Summary, and place the tag in the SearchView query.
        assertEquals(0, tabs.getCurrentItem());
        assertEquals(tag, ((SearchView) search.getActionView()).getQuery().toString());
        View summary = ((Fragment) tabs.getAdapter().instantiateItem(tabs, 0)).getView();
        // The rebuilt summary must contain both the tag and its amount.
        assertTrue(TestApp.texts(summary, new ArrayList<String>()).containsAll(Arrays.asList(tag, amount)));
    }

    @Test
    public void j6TheExpensesPageFollowsTheEventsAfterTheCreateScreen() throws Exception {
        TestApp.device();
        ActivityController<MainActivity> main = main(0);
        // On a fresh install, with no records, the search action starts hidden.
        assertFalse(main.get().mToolbar.getMenu().findItem(R.id.app_bar_search).isVisible());
        CreateExpenseActivity create = TestApp.start(CreateExpenseActivity.class, fab(main));
        // 12.5 is expected to appear as USD12.50 in the summary.
        create.mMoneyEditText.setText("12.5");
        create.mTagsCompletionView.append("food");
        create.mTagsCompletionView.append(",");
        TestApp.settle();
        save(create, R.id.toolbar_view, R.id.action_save);
        assertPageFollowsEvents(main, R.id.expense_pager, "food", "USD12.50");
    }

    @Test
    public void j7TheIncomesPageFollowsTheEventsAfterTheCreateScreen() throws Exception {
        TestApp.device();
        ActivityController<MainActivity> main = main(1);
        assertFalse(main.get().mToolbar.getMenu().findItem(R.id.app_bar_search).isVisible());
        CreateIncomeActivity income = TestApp.start(CreateIncomeActivity.class, fab(main));
        income.mMoneyEditText.setText("100");
        income.mTagsCompletionView.append("salary");
        income.mTagsCompletionView.append(",");
        TestApp.settle();
        save(income, R.id.toolbar, R.id.menu_create_income_confirm);
        AllocateIncomeActivity allocation = TestApp.start(AllocateIncomeActivity.class, shadowOf(income).getNextStartedActivity());
        // The allocation is saved unchanged, so all 100 goes to savings and the summary shows
        // USD100.00.
        save(allocation, R.id.toolbar_allocate_income, R.id.action_save_now);
        assertPageFollowsEvents(main, R.id.income_pager, "salary", "USD100.00");
    }

    /** A page whose view is destroyed and made again, as a pager does with a page it lets go, shows its four tabs again. */
    @Test
    public void j6j7ThePagesShowTheirTabsAgainWhenTheirViewsAreRecreated() throws Exception {
        TestApp.device();
        ActivityController<MainActivity> main = main(0);
        FragmentManager pages = main.get().getSupportFragmentManager();
        ViewPager pager = (ViewPager) main.get().findViewById(R.id.main_pager);
        // Each row pairs a page with the ids of its inner pager and its tab layout, in page order.
        int[][] ids = {{R.id.expense_pager, R.id.expense_tabs}, {R.id.income_pager, R.id.income_tabs}};
        for (int page = 0; page < 2; page++) {
            // instantiateItem is used to reach the page fragment the main pager holds.
            Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
            // Each commit is run at once with executePendingTransactions, so the view is destroyed
            // before attach builds it again.
            pages.beginTransaction().detach(fragment).commit();
            pages.executePendingTransactions();
            pages.beginTransaction().attach(fragment).commit();
            pages.executePendingTransactions();
            TestApp.settle();
            ViewPager tabs = (ViewPager) fragment.getView().findViewById(ids[page][0]);
            // The rebuilt pager must have an adapter, and its tab layout must list four tabs
            // again.
            assertNotNull(tabs.getAdapter());
            assertEquals(4, ((TabLayout) fragment.getView().findViewById(ids[page][1])).getTabCount());
        }
    }
}
