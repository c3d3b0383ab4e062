/*
 * Runs the main screen: a three-page pager (expenses, incomes, balances) driven by a navigation
 * drawer, with a floating button for new expenses or incomes on the first two pages. onCreate
 * binds views, registers with the event bus and the preference listener, schedules the daily
 * reminder and records the install time. initContent then wires the toolbar, drawer and pager and
 * restores the last page saved in preferences. Expense or income events that arrive more than a
 * week after install mark an interstitial ad as pending, and onResume shows it once it has loaded.
 * A settings result refreshes every attached page fragment.
 */
package cache.wind.money.activities;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.MoneyApplication;
import cache.wind.money.NotifyService;
import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.adapters.TabPagerAdapter;
import cache.wind.money.fragments.BalancesFragment;
import cache.wind.money.fragments.BaseFragment;
import cache.wind.money.fragments.ExpensesFragment;
import cache.wind.money.fragments.IncomesFragment;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.gms.ads.AdRequest;

import java.util.Calendar;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Static, so it is shared by every instance in the process. onPostCreate clears it after the
     * first lock check and finish sets it again, so only an instance created after a finish
     * repeats the check; an instance recreated without finish skips it.
     */
    private static boolean firstRun = true;
    @Bind(R.id.appBarLayout) AppBarLayout mAppBarLayout;
    @Bind(R.id.toolbar_main) Toolbar mToolbar;
    @Bind(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @Bind(R.id.navigation_view) NavigationView mNavigationView;
    @Bind(R.id.main_bottomsheet) BottomSheetLayout mBottomSheetLayout;
    @Bind(R.id.main_pager) ViewPager mViewPager;
    @Bind(R.id.fab) FloatingActionButton mFloatingActionButton;
    /**
     * Set in onCreate; scheduleReminder and onBalanceEvent read it, so they must not run before
     * onCreate.
     */
    private SharedPreferences prefs;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Set by onBalanceEvent and tested in showInterstitialIfReady together with the ad's loaded
     * state.
     */
    boolean adShowPending;
    int pendingMenuItemId = -1;
    private TabPagerAdapter pagerAdapter;

    /**
     * Page 0 opens the expense form and page 1 the income form. Page 2 does nothing, which matches
     * selectPage hiding the button there.
     */
    void onFabClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        startActivityAnimated(new Intent(getApplicationContext(), CreateExpenseActivity.class));
                        break;
                    case 1:
                        startActivityAnimated(new Intent(getApplicationContext(), CreateIncomeActivity.class));
                        break;
                }
                break;
        }
    }

    /**
     * Stores the index first, so the next initContent reopens this page. For pages 0 and 1 the
     * button shows and the app bar has no elevation; for page 2 the button hides and the bar gets
     * 4 dp. setElevation needs API 21, hence the version checks. Any other index is stored but
     * leaves the pager as it was.
     */
    void selectPage(int pageIndex) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("MAIN_ACTIVITY_VIEW_PAGER_INDEX", pageIndex).apply();
        switch (pageIndex) {
            case 0:
                mNavigationView.setCheckedItem(R.id.drawer_menu_1);
                mViewPager.setCurrentItem(pageIndex, false);
                mFloatingActionButton.show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mAppBarLayout.setElevation(dpToPx(0));
                }
                break;
            case 1:
                mNavigationView.setCheckedItem(R.id.drawer_menu_2);
                mViewPager.setCurrentItem(pageIndex, false);
                mFloatingActionButton.show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mAppBarLayout.setElevation(dpToPx(0));
                }
                break;
            case 2:
                mNavigationView.setCheckedItem(R.id.drawer_menu_3);
                mViewPager.setCurrentItem(pageIndex, false);
                mFloatingActionButton.hide();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mAppBarLayout.setElevation(dpToPx(4));
                }
                break;
        }
        // The title comes from the pager's current item, not from pageIndex, so an index outside 0
        // to 2 leaves the title of the page still shown.
        setTitle(mViewPager.getAdapter().getPageTitle(mViewPager.getCurrentItem()));
    }

    /**
     * Builds a plain-text send intent whose subject is the app name and whose text is formatted
     * with the package name. The targets appear in the bottom sheet, ordered by
     * BottomSheetItemComparator, and BottomSheetShareListener handles the chosen one.
     */
    final void shareApp() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.share_text_format, getPackageName()));
        com.flipboard.bottomsheet.commons.IntentPickerSheetView item = new com.flipboard.bottomsheet.commons.IntentPickerSheetView(this, sendIntent, R.string.share_via,
                new BottomSheetShareListener(this, sendIntent));
        item.setSortMethod(new BottomSheetItemComparator(this));
        mBottomSheetLayout.showWithSheetView(item);
    }

    final void openSettings() {
        Intent intent = new Intent(this, SettingsActivity.class);
        // Request code 1 is the value onActivityResult checks before refreshing the pages.
        launchForResult(intent, 1);
    }

    final void openAbout() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivityAnimated(intent);
    }

    // Daily reminder at the stored hour and minute; cancelled when no time is stored
    private void scheduleReminder() {
        Intent wakeupService = new Intent(this, NotifyService.class);
        // The same request code and intent give the same PendingIntent each time, so the cancel
        // calls below remove an alarm set by an earlier call.
        PendingIntent pwakeupService = PendingIntent.getService(this, 0, wakeupService, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (prefs.contains("hour-of-day") && prefs.contains("minute")) {
            // Cancelling before re-arming keeps at most one repeating alarm.
            alarmMgr.cancel(pwakeupService);
            // Both keys were checked above, so the defaults 21 and 0 are not reached here.
            int hour = prefs.getInt("hour-of-day", 21);
            int minute = prefs.getInt("minute", 0);
            Calendar scheduleTime = Calendar.getInstance();
            scheduleTime.set(Calendar.HOUR_OF_DAY, hour);
            scheduleTime.set(Calendar.MINUTE, minute);
            scheduleTime.set(Calendar.SECOND, scheduleTime.getMinimum(Calendar.SECOND));
            scheduleTime.set(Calendar.MILLISECOND, scheduleTime.getMinimum(Calendar.MILLISECOND));
            // If the time has already passed today it moves to tomorrow. For example, with 21:00
            // stored and the clock at 22:15, today's 21:00 is in the past, so the first alarm
            // falls at 21:00 tomorrow.
            if (scheduleTime.getTimeInMillis() <= System.currentTimeMillis()) {
                scheduleTime.add(Calendar.DAY_OF_YEAR, 1);
            }
            // RTC_WAKEUP wakes the device, and inexact repeating lets the system shift each daily
            // delivery.
            alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, scheduleTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pwakeupService);
        } else {
            alarmMgr.cancel(pwakeupService);
        }
    }

    private void loadInterstitialAd() {
        // Creates and requests the ad only once per activity instance; later calls keep the
        // existing object.
        if (interstitialAd == null) {
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(MoneyApplication.getInterstitialAdUnitId(this));
            AdRequest ar = new com.google.android.gms.ads.AdRequest.Builder().build();
            interstitialAd.loadAd(ar);
        }
    }

    /**
     * Acts only when the ad has finished loading and an event has flagged it. It then posts
     * MainDismissRunnable to a Handler on the calling thread with a one-second delay.
     */
    private void showInterstitialIfReady() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            if (adShowPending) {
                new Handler().postDelayed(new MainDismissRunnable(this), 1000L);
            }
        }
    }

    /**
     * The adapter must be set before selectPage, which reads the page title from it. Drawer item
     * selections are observed on the main thread until the activity is destroyed and passed to
     * MainMenuItemListener.
     */
    @Override protected void initContent(Bundle savedInstanceState) {
        setupToolbar(R.id.toolbar_main, false);
        bindViewClicks(mFloatingActionButton, new MainFabClickListener(this));
        android.support.v7.app.ActionBarDrawerToggle drawerToggle = new MainDrawerToggle(this, this, mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(drawerToggle);
        // Matches the toolbar's drawer icon to the drawer's current open or closed state.
        drawerToggle.syncState();
        com.jakewharton.rxbinding.support.design.widget.RxNavigationView.itemSelections(mNavigationView).compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MainMenuItemListener(this));
        View header = mNavigationView.getHeaderView(0);
        ImageView imageView = (ImageView) ButterKnife.findById(header, R.id.left_drawer_background);
        TextView textView = (TextView) ButterKnife.findById(header, R.id.left_drawer_app_info);
        textView.setText(getString(R.string.header_version_format, "1.0"));
        loadImage(imageView, R.mipmap.ic_launcher);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mViewPager);
        pagerAdapter.addFragment(android.support.v4.app.Fragment.instantiate(this, ExpensesFragment.class.getName(), null), getString(R.string.title_expenses));
        pagerAdapter.addFragment(android.support.v4.app.Fragment.instantiate(this, IncomesFragment.class.getName(), null), getString(R.string.title_incomes));
        pagerAdapter.addFragment(android.support.v4.app.Fragment.instantiate(this, BalancesFragment.class.getName(), null), getString(R.string.title_balances));
        // A limit equal to the page count (three) keeps every fragment alive while switching
        // pages.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        // Defaults to the expenses page on first run.
        int index = PreferenceManager.getDefaultSharedPreferences(this).getInt("MAIN_ACTIVITY_VIEW_PAGER_INDEX", 0);
        selectPage(index);
        loadInterstitialAd();
    }

    @Override public void finish() {
        firstRun = true;
        super.finish();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Reacts only to the settings screen (code 1) returning RESULT_OK. Each page that is a
     * BaseFragment and is currently added gets onReady; fragments not attached are skipped.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            int count = pagerAdapter.getCount();
            for (int i = 0; i < count; i++) {
                if (pagerAdapter.getItem(i) instanceof BaseFragment) {
                    BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(i);
                    if (fragment.isAdded()) {
                        fragment.onReady();
                    }
                }
            }
        }
    }

    @Override public void onBackPressed() {
        // Back closes the open drawer first, then a showing sheet, and only then falls through to
        // the default.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) ButterKnife.findById(this, R.id.bottomsheet);
            // The null check covers a layout with no view of that id.
            if (bottomSheetLayout != null && bottomSheetLayout.isSheetShowing()) {
                bottomSheetLayout.dismissSheet();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Delivered on the main thread. Only expense or income balances count. A week is 604,800,000
     * ms and the test is strict, so exactly seven days after install does not yet set the flag.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SimpleDateFormat")
    public void onBalanceEvent(Balance balance) {
        if (balance.isExpense() || balance.isIncome()) {
            // Ads only once a week has passed since installation
            if (System.currentTimeMillis() - prefs.getLong("install-time", 0L) > (DateUtils.DAY_IN_MILLIS * 7)) {
                adShowPending = true;
            }

        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound after setContentView, since the binder looks them up in the inflated
        // layout.
        ButterKnife.bind(this);
        EventBusProvider.getEventBus().register(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
        scheduleReminder();
        // A stored time later than now, for example after the clock was set back, is reset to now
        // so the week counts from the current time.
        if (prefs.contains("install-time")) {
            if (prefs.getLong("install-time", 0) > System.currentTimeMillis()) {
                prefs.edit().putLong("install-time", System.currentTimeMillis()).apply();
            }
        } else {
            prefs.edit().putLong("install-time", System.currentTimeMillis()).apply();
        }
    }

    @Override protected void onDestroy() {
        DatabaseManager.wakeWaitingThreads();
        // Undoes both registrations from onCreate so the destroyed instance gets no more events or
        // preference callbacks.
        EventBusProvider.getEventBus().unregister(this);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (firstRun) {
            firstRun = false;
            // Runs the lock check once per process until finish resets the flag.
            checkLockScreen();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        showInterstitialIfReady();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Clears every notification this app has posted, including any reminder, whenever the
        // screen comes back.
        notificationManager.cancelAll();
    }

    /**
     * Any changed key reschedules, including the page index that selectPage writes. This is
     * harmless because scheduleReminder cancels before it sets.
     */
    @Override public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        scheduleReminder();
    }
}
