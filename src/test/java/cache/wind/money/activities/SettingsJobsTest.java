/*
 * Robolectric tests for the settings screen's features: renaming tags, setting, checking and
 * clearing the lock pattern, scheduling the daily reminder and its notification, and backing up by
 * e-mail then restoring from the SD card. Records are written directly through the DAO session
 * with record and expense and read back through db, which runs work on a new single-thread
 * executor and blocks for the result. Screens started by a tap are followed through the shadow's
 * queue of started intents. Activity results are passed back by hand with receiveResult, because
 * Robolectric does not deliver them itself. Brief texts such as snackbars are awaited with shows,
 * which idles the main looper.
 */
package cache.wind.money.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cache.wind.money.NotifyService;
import cache.wind.money.R;
import cache.wind.money.TestApp;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.DaoSession;
import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagGroup;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.PatternLockManager;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Blocks for up to 30 seconds. get throws TimeoutException if the work is not done by then,
     * and ExecutionException if the work throws.
     */
    private static <T> T db(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Also goes through db, so a call made inside db work starts a second executor just to fetch
     * the session.
     */
    private static DaoSession session() throws Exception {
        return db(() -> DatabaseManager.getInstance().getDaoSession());
    }

    /** A record tagged with one tag, as CreateExpenseActivity (savings null, expense negative) or AllocateIncomeActivity saves it. */
    private static void record(TagType type, String tagName, Double savings, double expense) throws Exception {
        db(() -> {
            DaoSession session = DatabaseManager.getInstance().getDaoSession();
            // Each call makes its own tag, group and join, so two records with the same name give
            // two separate tags.
            Tag tag = new Tag(null, type.ordinal(), tagName, new Date());
            session.getTagDao().insert(tag);
            // The group's tag list is the array text of the single tag id, for example "[1]" for
            // id 1.
            TagGroup group = new TagGroup(null, type.ordinal(), Arrays.toString(new long[]{tag.getId()}));
            session.getTagGroupDao().insert(group);
            TagJoin join = new TagJoin();
            join.setTagId(tag.getId());
            join.setTagGroupId(group.getId());
            session.getTagJoinDao().insert(join);
            // The returned row id only makes the lambda a Callable; callers ignore it.
            return session.getBalanceDao().insert(new Balance(null, "USD", savings, expense, new Date(), "", null, null, group.getId()));
        });
    }

    private static void expense(String tagName, double amount) throws Exception {
        // Savings is left null and the amount is negated, so expense("food", 12) stores an expense
        // of -12, which the restore test reads back.
        record(TagType.EXPENSE, tagName, null, -amount);
    }

    private static SettingsActivity settings(Application application) throws Exception {
        return TestApp.start(SettingsActivity.class, new Intent(application, SettingsActivity.class));
    }

    /**
     * Takes the next intent off the shadow's queue, so each call uses up one entry. It fails if
     * nothing was started or if the intent names a different class.
     */
    private static Intent started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the cells of the 3x3 grid in order, then the given button. */
    private static void draw(Activity activity, int button, int... cells) {
        // Cells are numbered 0 to 8 by the grid's child index. savePattern maps the same number n
        // to PatternCell.of(n / 3, n % 3), so a list of cells means the same pattern in both
        // helpers.
        ViewGroup grid = (ViewGroup) activity.findViewById(R.id.pattern_grid);
        for (int cell : cells) {
            grid.getChildAt(cell).performClick();
        }
        // The button is pressed after the last cell, so the screen judges the whole drawing at
        // once.
        activity.findViewById(button).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void renameATagFromSettings() throws Exception {
        Application application = TestApp.device();
        SettingsActivity settings = settings(application);
        // The records are added after the settings screen is open; the rename screen started next
        // reads them.
        expense("food", 12);
        record(TagType.INCOME, "salary", 100.0, 0);
        settings.findViewById(R.id.rename_tags_item).performClick();
        TestApp.settle();
        RenameTagsActivity rename = TestApp.start(RenameTagsActivity.class, started(settings, RenameTagsActivity.class));

        ViewPager pager = (ViewPager) rename.findViewById(R.id.rename_tags_pager);
        // Page 0 lists expense tags and page 1 income tags, as the food and salary checks below
        // show.
        assertEquals(2, pager.getAdapter().getCount());
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        // Child 0 is a count header ("1 tags") and child 1 is the editable name field.
        assertEquals("1 tags", ((TextView) list.getChildAt(0)).getText().toString());
        EditText name = (EditText) list.getChildAt(1);
        assertEquals("food", name.getText().toString());
        // The rename is stored as soon as the text changes, with no confirm step, as the DAO read
        // below shows.
        name.setText("groceries");
        TestApp.settle();

        List<String> names = new ArrayList<>();
        for (Tag tag : db(() -> session().getTagDao().loadAll())) {
            names.add(tag.getName());
        }
        // loadAll is expected in insert order: food's row, now renamed, comes before salary.
        assertEquals(Arrays.asList("groceries", "salary"), names);
        View incomes = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        assertNotNull(findText(incomes, "salary"));
    }

    @Test
    public void aTakenOrTooShortTagNameIsRefused() throws Exception {
        Application application = TestApp.device();
        // The database is opened here because no screen has been started yet to do it before
        // expense writes.
        DatabaseManager.init(application);
        expense("food", 12);
        expense("rent", 500);
        Intent intent = new Intent(application, RenameTagsActivity.class);
        RenameTagsActivity rename = TestApp.start(RenameTagsActivity.class, intent);
        ViewPager pager = (ViewPager) rename.findViewById(R.id.rename_tags_pager);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        EditText name = (EditText) findText(page, "food");

        // A name already in use gets tag_exists_text, and a one-letter name gets tag_error_text.
        // String.valueOf turns a missing error into "null", which makes the comparison fail.
        name.setText("rent");
        TestApp.settle();
        assertEquals(application.getString(R.string.tag_exists_text), String.valueOf(name.getError()));
        name.setText("r");
        TestApp.settle();
        assertEquals(application.getString(R.string.tag_error_text), String.valueOf(name.getError()));
        List<String> names = new ArrayList<>();
        for (Tag tag : db(() -> session().getTagDao().loadAll())) {
            names.add(tag.getName());
        }
        // Neither refused name reached the database.
        assertEquals(Arrays.asList("food", "rent"), names);
    }

    @Test
    public void setAndClearThePatternLock() throws Exception {
        Application application = TestApp.device();
        SettingsActivity settings = settings(application);
        SwitchCompat lock = (SwitchCompat) settings.findViewById(R.id.lock_pattern_item);
        assertFalse(lock.isChecked());
        // Switching the lock on starts ChooseLockPatternActivity instead of saving anything at
        // once.
        lock.performClick();
        ChooseLockPatternActivity choose = TestApp.start(ChooseLockPatternActivity.class, started(settings, ChooseLockPatternActivity.class));

        // The same pattern is drawn twice: the first Continue records it and keeps the screen
        // open, and the second confirms it, saves it and finishes.
        draw(choose, R.id.pattern_continue, 0, 1, 2, 5);
        assertFalse(choose.isFinishing());
        draw(choose, R.id.pattern_continue, 0, 1, 2, 5);
        assertTrue(choose.isFinishing());
        assertTrue(new PatternLockManager(application).hasPattern());

        // Tapping the switch again clears the saved pattern right away, with no further screen.
        lock.performClick();
        assertFalse(new PatternLockManager(application).hasPattern());
    }

    @Test
    public void aShortOrMismatchedPatternIsNotSaved() throws Exception {
        Application application = TestApp.device();
        ChooseLockPatternActivity choose = TestApp.start(ChooseLockPatternActivity.class, new Intent(application, ChooseLockPatternActivity.class));
        // Three cells is below the minimum length, so the header shows the too-short text.
        draw(choose, R.id.pattern_continue, 0, 1, 2);
        assertEquals(application.getString(R.string.lockpattern_recording_incorrect_too_short), text(choose, R.id.pattern_header));
        // A four-cell first drawing followed by a different second one, ending at 4 instead of 5,
        // is a mismatch and nothing is saved.
        draw(choose, R.id.pattern_continue, 0, 1, 2, 5);
        draw(choose, R.id.pattern_continue, 0, 1, 2, 4);
        assertEquals(application.getString(R.string.lockpattern_need_to_unlock_wrong), text(choose, R.id.pattern_header));
        assertFalse(choose.isFinishing());
        assertFalse(new PatternLockManager(application).hasPattern());
    }

    /**
     * Stores a pattern directly through PatternLockManager, so tests of the confirm screen skip
     * the choose screen; cell 5, for example, becomes PatternCell.of(1, 2).
     */
    private static void savePattern(Application application, int... cells) {
        List<cache.wind.money.faces.PatternCell> pattern = new ArrayList<>();
        for (int cell : cells) {
            pattern.add(cache.wind.money.faces.PatternCell.of(cell / 3, cell % 3));
        }
        new PatternLockManager(application).savePattern(pattern);
    }

    /** Opens the lock screen the app asked for, draws the pattern and closes it as Android does. */
    private static void unlock(ActivityController<MainActivity> home, int... cells) throws Exception {
        // The main screen is expected to ask for the lock screen with startActivityForResult;
        // reading the entry here removes it from the queue.
        Intent confirmIntent = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmLockPatternActivity.class.getName(), confirmIntent.getComponent().getClassName());
        // The main screen is paused and stopped, as it is when the lock screen covers it.
        home.pause().stop();
        ActivityController<ConfirmLockPatternActivity> lock = Robolectric.buildActivity(ConfirmLockPatternActivity.class, confirmIntent)
                .setup().visible().windowFocusChanged(true);
        TestApp.settle();
        draw(lock.get(), R.id.pattern_confirm, cells);
        // The right pattern finishes the lock screen with RESULT_OK.
        assertTrue(lock.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock.get()).getResultCode());
        // The steps follow Android's hand-over order: the lock screen pauses, the result reaches
        // the main screen, the main screen restarts and resumes, and only then is the lock screen
        // stopped and destroyed.
        lock.pause();
        shadowOf(home.get()).receiveResult(confirmIntent, Activity.RESULT_OK, null);
        home.restart().start().resume();
        lock.stop().destroy();
        TestApp.settle();
        // After a good result the main screen stays open and asks for no second unlock; a null
        // next-for-result means nothing new was requested.
        assertFalse(home.get().isFinishing());
        assertEquals(null, shadowOf(home.get()).getNextStartedActivityForResult());
    }

    @Test
    public void theSavedPatternIsAskedForOnStartAndOnReturn() throws Exception {
        Application application = TestApp.device();
        savePattern(application, 0, 1, 2, 5);
        // The main screen is launched with ACTION_MAIN, and the saved pattern must be asked for on
        // this first start.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN))
                .setup().visible().windowFocusChanged(true);
        TestApp.settle();
        unlock(home, 0, 1, 2, 5);

        // Stopping and restarting the main screen, as leaving the app and returning does, must ask
        // for the pattern again.
        home.pause().stop();
        home.restart().start().resume();
        TestApp.settle();
        unlock(home, 0, 1, 2, 5);

        home.pause().stop();
        home.restart().start().resume();
        TestApp.settle();
        // On the third return the lock is cancelled; RESULT_CANCELED delivered to the main screen
        // must make it finish.
        Intent confirmIntent = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        ConfirmLockPatternActivity confirm = TestApp.start(ConfirmLockPatternActivity.class, confirmIntent);
        confirm.findViewById(R.id.pattern_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(confirm).getResultCode());
        shadowOf(home.get()).receiveResult(confirmIntent, Activity.RESULT_CANCELED, null);
        assertTrue(home.get().isFinishing());
    }

    @Test
    public void fiveWrongPatternsLockTheGridForThirtySeconds() throws Exception {
        Application application = TestApp.device();
        savePattern(application, 0, 1, 2, 5);
        ConfirmLockPatternActivity confirm = TestApp.start(ConfirmLockPatternActivity.class, new Intent(application, ConfirmLockPatternActivity.class));
        // Four wrong drawings each show the wrong-pattern header.
        for (int i = 0; i < 4; i++) {
            draw(confirm, R.id.pattern_confirm, 0, 3, 6, 7);
            assertEquals(application.getString(R.string.lockpattern_need_to_unlock_wrong), text(confirm, R.id.pattern_header));
        }
        // The fifth wrong drawing switches to the too-many-attempts header and disables the
        // confirm button, while the screen stays open.
        draw(confirm, R.id.pattern_confirm, 0, 3, 6, 7);
        assertEquals(application.getString(R.string.lockpattern_too_many_failed_confirmation_attempts_header), text(confirm, R.id.pattern_header));
        assertFalse(confirm.findViewById(R.id.pattern_confirm).isEnabled());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void dailyReminderFromSettingsSchedulesTheNotification() throws Exception {
        Application application = TestApp.device();
        TestApp.clockToNow();
        TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        // With no reminder time set, starting the main screen schedules no alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        SettingsActivity settings = settings(application);
        TextView time = (TextView) settings.findViewById(R.id.text_view_settings_list_item_time);
        assertEquals(application.getString(R.string.hint_empty_reminder_time), time.getText().toString());
        settings.findViewById(R.id.daily_reminder_item).performClick();
        TestApp.settle();
        // The time picker is a framework android.app.DialogFragment, so it is found in
        // getFragmentManager, not in the support manager, under its class name. OK accepts the
        // initial time the picker shows.
        android.app.DialogFragment picker = (android.app.DialogFragment) settings.getFragmentManager()
                .findFragmentByTag(com.wdullaer.materialdatetimepicker.time.TimePickerDialog.class.getName());
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        TestApp.settle();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        // The time is stored as two ints, hour-of-day and minute; the default of -1 makes a
        // missing key fail. The OK press is expected to store 21:00.
        assertEquals(21, prefs.getInt("hour-of-day", -1));
        assertEquals(0, prefs.getInt("minute", -1));
        assertFalse(time.getText().toString(), application.getString(R.string.hint_empty_reminder_time).equals(time.getText().toString()));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm repeats each day. Its first run must be after now and no more than a day away,
        // which places it at the next 21:00.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        long wait = alarm.triggerAtTime - System.currentTimeMillis();
        assertTrue("first reminder in " + wait + " ms", wait > 0 && wait <= AlarmManager.INTERVAL_DAY);
        // The alarm's PendingIntent must start NotifyService.
        Intent service = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotifyService.class.getName(), service.getComponent().getClassName());

        // Running the service directly must post exactly one notification, with msg_forgot_record
        // as its text.
        Robolectric.buildService(NotifyService.class, service).create().startCommand(0, 1);
        List<Notification> notifications = shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals(application.getString(R.string.msg_forgot_record), shadowOf(notifications.get(0)).getContentText().toString());
    }

    @Test
    public void noReminderOnADayWithAnEntryAndCancelRemovesTheTime() throws Exception {
        Application application = TestApp.device();
        TestApp.clockToNow();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        // A reminder at 20:30 and an expense time of now mark today as having an entry, so the
        // service must post nothing. apply updates the in-memory preferences at once for the
        // service to read.
        prefs.edit().putInt("hour-of-day", 20).putInt("minute", 30).putLong("create-expense-time", System.currentTimeMillis()).apply();
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);
        assertTrue(shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());

        SettingsActivity settings = settings(application);
        settings.findViewById(R.id.daily_reminder_item).performClick();
        TestApp.settle();
        android.app.DialogFragment picker = (android.app.DialogFragment) settings.getFragmentManager()
                .findFragmentByTag(com.wdullaer.materialdatetimepicker.time.TimePickerDialog.class.getName());
        // Cancel in the picker removes both keys instead of keeping the earlier 20:30, and the
        // label goes back to the empty-time hint.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.cancel).performClick();
        TestApp.settle();
        assertFalse(prefs.contains("hour-of-day"));
        assertFalse(prefs.contains("minute"));
        TextView time = (TextView) settings.findViewById(R.id.text_view_settings_list_item_time);
        assertEquals(application.getString(R.string.hint_empty_reminder_time), time.getText().toString());
    }

    @Test
    public void backUpByEmailThenRestoreFromTheSdCardBringsTheOldDataBack() throws Exception {
        Application application = TestApp.device();
        MainActivity main = TestApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        expense("food", 12);
        // Settings is opened for a result from the main screen. The intent is kept so that the
        // result can be passed back to the main screen at the end.
        main.openSettings();
        Intent settingsIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        SettingsActivity settings = TestApp.start(SettingsActivity.class, settingsIntent);
        // One resolver entry labelled Mail is registered for ACTION_SEND with type message/rfc822,
        // so the share sheet has exactly one e-mail app to list.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new android.content.pm.ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        mail.nonLocalizedLabel = "Mail";
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("message/rfc822");
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(send, mail);

        settings.findViewById(R.id.backup_via_email_item).performClick();
        TestApp.settle();
        BottomSheetLayout sheet = (BottomSheetLayout) settings.findViewById(R.id.bottom_sheet_layout);
        assertTrue(sheet.isSheetShowing());
        List<String> texts = TestApp.texts(sheet, new ArrayList<String>());
        assertTrue(texts.toString(), texts.contains("Mail"));
        View row = findText(sheet, "Mail");
        ((View) row.getParent()).performClick();
        Intent shared = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.example.mail.Compose", shared.getComponent().getClassName());
        // The attachment's path comes from the EXTRA_STREAM Uri. The file must end in .encrypted
        // and be an encrypted zip, as zip4j reports.
        File backup = new File(((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(backup.getName(), backup.getName().endsWith(".encrypted"));
        assertTrue(new net.lingala.zip4j.core.ZipFile(backup).isEncrypted());

        // The backup is copied to external storage under a known name, and a second expense is
        // added afterwards, so a restore must bring the count from 2 back to 1.
        File saved = new File(Environment.getExternalStorageDirectory(), "money-backup.encrypted");
        Files.copy(backup.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
        expense("travel", 40);
        assertEquals(2, (long) db(() -> session().getBalanceDao().count()));

        settings.findViewById(R.id.restore_from_sd_card_item).performClick();
        TestApp.settle();
        // Restore asks FileExplorerActivity for a result, which lets the user pick the backup
        // file.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(FileExplorerActivity.class.getName(), pick.getComponent().getClassName());
        FileExplorerActivity explorer = TestApp.start(FileExplorerActivity.class, pick);
        ListView files = explorer.getListView();
        // The list is searched by each item's text; the last matching position is kept and must
        // exist.
        int position = -1;
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if (files.getAdapter().getItem(i).toString().contains("money-backup.encrypted")) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        // Picking the file and pressing Select finishes the explorer with RESULT_OK; its result
        // intent is passed to settings by hand.
        shadowOf(files).performItemClick(position);
        explorer.findViewById(R.id.file_explorer_select_button).performClick();
        TestApp.settle();
        assertTrue(explorer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(explorer).getResultCode());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, shadowOf(explorer).getResultIntent());
        // shows polls for the success message, which may appear only after the looper has run
        // further.
        assertTrue(shows(settings, application.getString(R.string.restore_data_result)));

        List<Balance> balances = db(() -> session().getBalanceDao().loadAll());
        assertEquals(1, balances.size());
        // Only food's stored expense of -12 remains, so travel was removed by the restore.
        assertEquals(-12, balances.get(0).getExpense(), 0.001);
        // Settings ends with RESULT_OK; once that is passed to the main screen, its lists must
        // show food and not travel.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(main).receiveResult(settingsIntent, Activity.RESULT_OK, null);
        TestApp.settle();
        texts = TestApp.texts(main.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(texts.toString(), texts.contains("food") && !texts.contains("travel"));
    }

    @Test
    public void aFileThatIsNoBackupIsNotRestored() throws Exception {
        Application application = TestApp.device();
        SettingsActivity settings = settings(application);
        expense("food", 12);
        // A plain text file with the backup's suffix is passed back as if it had been picked,
        // under the RESULT_PATH extra, without going through the explorer.
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.encrypted");
        Files.write(notes.toPath(), "not a backup".getBytes());
        Intent picked = new Intent().putExtra("RESULT_PATH", notes.getPath());
        settings.findViewById(R.id.restore_from_sd_card_item).performClick();
        TestApp.settle();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, picked);

        // The restore fails with restore_error_message, keeps the single record and leaves
        // settings' result at RESULT_CANCELED.
        assertTrue(shows(settings, application.getString(R.string.restore_error_message)));
        assertEquals(1, (long) db(() -> session().getBalanceDao().count()));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
    }

    /** Waits (up to 20 s) until the screen shows the text, e.g. a snackbar, which stays 1.5 s. */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        // Each round moves the main looper's clock 50 ms, running any messages then due, and then
        // sleeps 50 ms of real time so background work can finish; 400 rounds give the 20 s limit.
        for (int i = 0; i < 400; i++) {
            if (TestApp.texts(activity.getWindow().getDecorView(), new ArrayList<String>()).contains(text)) {
                return true;
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Depth-first search, in child order, for the first TextView whose whole text equals the given
     * text; an EditText matches too, since it extends TextView. Returns null if nothing matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
