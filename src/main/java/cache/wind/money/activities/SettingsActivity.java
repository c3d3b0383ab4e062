/*
 * Runs the settings screen and its actions: restoring an encrypted backup from external storage,
 * encrypting the database for sharing, creating a balance from entered text, listing investment
 * accounts and showing the daily reminder time. Database work goes through DatabaseManager with
 * small task and callback objects that each receive this activity. A restore runs as a chain.
 * checkStoragePermission leads to openFileExplorer, which uses request code 1, and
 * onActivityResult then passes the chosen path to restoreBackup. The reminder helpers read hour
 * and minute from the shared preferences field.
 */
package cache.wind.money.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.MoneyApplication;
import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.fragments.InputDialogFragment;
import cache.wind.money.fragments.ProgressDialogFragment;
import cache.wind.money.fragments.StringCallback;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.PatternLockManager;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

public class SettingsActivity extends BaseActivity implements StringCallback {
    /**
     * Both permissions are requested together under request code 2, which
     * onRequestPermissionsResult matches.
     */
    private static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    @Bind(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    @Bind(R.id.group_1)
    View mGeneralGroup;
    /**
     * Not bound by ButterKnife and not assigned in this class. It must hold a SharedPreferences
     * before showReminderTime or showReminderTimePicker runs.
     */
    SharedPreferences preferences;
    @Bind(R.id.lock_pattern_item)
    SwitchCompat mLockPatternItem;
    @Bind(R.id.group_2)
    View mToolsGroup;
    @Bind(R.id.add_investment_account_item)
    TextView mAddInvestmentAccountItem;
    @Bind(R.id.show_all_investment_accounts_divider)
    View mShowAllInvestmentAccountsDivider;
    @Bind(R.id.show_all_investment_accounts_item)
    TextView mShowAllInvestmentAccountsItem;
    @Bind(R.id.currency_exchange_history_item)
    TextView mCurrencyExchangeHistoryItem;
    @Bind(R.id.rename_tags_item)
    TextView mRenameTagsItem;
    @Bind(R.id.reset_balances_item)
    TextView mResetBalancesItem;
    @Bind(R.id.group_3)
    View mDataGroup;
    @Bind(R.id.backup_via_email_item)
    TextView mBackupViaEmailItem;
    @Bind(R.id.restore_from_sd_card_item)
    TextView mRestoreFromSDCardItem;
    @Bind(R.id.daily_reminder_item)
    View mDailyReminderItem;

    /**
     * Writes the stored reminder time into textView, or a hint when no time is stored.
     */
    void showReminderTime(TextView textView) {
        // Both keys must be present; if only one is stored, the hint is shown, so the defaults
        // below never take effect in this branch.
        if (preferences.contains("hour-of-day") && preferences.contains("minute")) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, preferences.getInt("hour-of-day", 21));
            calendar.set(Calendar.MINUTE, preferences.getInt("minute", 0));
            // Seconds and milliseconds are zeroed so that only hour and minute shape the time.
            // With hour-of-day 21 and minute 5, the text reads 21:05 or 9:05 PM according to the
            // device's format, and no date is shown.
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            textView.setText(DateUtils.formatDateTime(textView.getContext(), calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME));
        } else {
            textView.setText(R.string.hint_empty_reminder_time);
        }
    }

    /**
     * The picker opens at the stored time, or at 21:00 when nothing is stored. It uses a 24-hour
     * clock when the device is set to one. The set and cancel listeners both get this activity and
     * textView.
     */
    void showReminderTimePicker(TextView textView) {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerSetCallback(this, textView), preferences.getInt("hour-of-day", 21), preferences.getInt("minute", 0), DateFormat.is24HourFormat(textView.getContext()));
        timePickerDialog.setOkText(R.string.menu_reset);
        timePickerDialog.setCancelText(R.string.action_cancel);
        timePickerDialog.setOnCancelListener(new TimePickerCancelListener(this, textView));
        timePickerDialog.show(getFragmentManager(), TimePickerDialog.class.getName());
    }

    /**
     * A progress dialog that the user cannot dismiss stays up during the restore. The success and
     * error callbacks each receive that dialog and this activity, and the backup is opened with
     * the password from MoneyApplication.
     */
    private void restoreBackup(String path) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setCancelable(false);
        progressDialogFragment.show(getSupportFragmentManager(), "ProgressDialogFragment");
        DatabaseManager.restoreDatabase(this, path, MoneyApplication.getPassword(this), new RestoreFromFileCallback(this, progressDialogFragment), new RestoreErrorCallback(this, progressDialogFragment));
    }

    /**
     * Puts five strings into the arguments under String[]'s class name: a null first entry, then
     * four texts taken from the rename-tag and cancel resources.
     */
    final void showAddAccountDialog() {
        Bundle bundle = new Bundle();
        bundle.putStringArray(String[].class.getName(), new String[]{null, getString(R.string.list_dialog_title_rename_tag),
                getString(R.string.hint_new_tag_name), getString(R.string.action_cancel), getString(R.string.input_dialog_rename_tag)});
        InputDialogFragment inputDialogFragment = new InputDialogFragment();
        inputDialogFragment.setArguments(bundle);
        inputDialogFragment.show(getSupportFragmentManager(), InputDialogFragment.class.getName());
    }

    final void showAllInvestmentAccounts() {
        // Balance entities are loaded through DatabaseManager, with ShowAllInvestmentAccountsTask
        // and ShowAllInvestmentAccountsCallback as the work and result objects.
        DatabaseManager.loadEntities(this, Balance.class, new ShowAllInvestmentAccountsTask(this), new ShowAllInvestmentAccountsCallback(this));
    }

    final void backUpViaEmail() {
        // The app password from MoneyApplication keys the encryption, and a ShareSheetHandler for
        // this activity is handed to the call.
        DatabaseManager.encryptDatabase(this, MoneyApplication.getPassword(this), new ShareSheetHandler(this));
    }


    final void checkStoragePermission() {
        // Runtime permission checks apply only from Android 6.0 (M) on; earlier releases grant
        // storage access at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Starting from false for an empty array keeps an empty list from counting as granted.
            // Each permission then ANDs in its check, so one missing grant triggers a request for
            // both.
            boolean granted = storagePermissions.length != 0;
            for (String permission : storagePermissions) {
                granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                // The user's answer arrives in onRequestPermissionsResult with code 2.
                ActivityCompat.requestPermissions(this, storagePermissions, 2);
            } else {
                openFileExplorer();
            }
        } else {
            openFileExplorer();
        }
    }

    /**
     * Opens the picker only when external storage is mounted; otherwise a snackbar anchored to the
     * restore item reports it as unreadable.
     */
    private void openFileExplorer() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(this, FileExplorerActivity.class);
            intent.putExtra("title", getString(R.string.edit_import_from_sdcard));
            // The picker starts at the root of external storage and allows files only, filtered to
            // the .encrypted suffix. Its choice returns to onActivityResult under request code 1.
            intent.putExtra("START_PATH", Environment.getExternalStorageDirectory().getPath());
            intent.putExtra("CAN_SELECT_DIR", false);
            intent.putExtra("FORMAT_FILTER", new String[]{".encrypted"});
            intent.putExtra("SELECTION_MODE", 1);
            launchForResult(intent, 1);
        } else {
            Snackbar.make(mRestoreFromSDCardItem, R.string.msg_sdcard_not_readable, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initContent(Bundle bundle) {
        // First setup of the screen loads Balance entities, with CountHiddenAccountsFunction as
        // the work object and SettingsInitListener as the listener.
        DatabaseManager.loadEntities(this, Balance.class, new CountHiddenAccountsFunction(this), new SettingsInitListener(this));
    }

    @Override
    public void onInput(String accountName) {
        // StringCallback entry point. The given name goes to AccountBalanceCreator, which runs
        // against the loaded Balance entities, and BalanceSavedCallback handles the outcome.
        DatabaseManager.loadEntities(this, Balance.class, new AccountBalanceCreator(this, accountName), new BalanceSavedCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Only request code 1, the file picker, starts a restore,
        // using the path in RESULT_PATH.
        if (resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("RESULT_PATH");
            switch (requestCode) {
                case 1:
                    restoreBackup(path);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each field's id
        // in the inflated views and fails on any that is missing.
        setContentView(R.layout.activity_settings);
        setupToolbar(R.id.settings_toolbar, true);
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // An empty grantResults, which Android delivers when the request is interrupted,
                // counts as denied. Otherwise every result must be granted before the picker
                // opens.
                boolean granted = grantResults.length != 0;
                for (int grantResult : grantResults) {
                    granted &= grantResult == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    openFileExplorer();
                } else {
                    Snackbar.make(mRestoreFromSDCardItem, R.string.msg_sdcard_not_readable, Snackbar.LENGTH_SHORT).show();
                }
                break;
            default:
                // Request codes other than 2 are left to the parent class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The switch is refreshed on each resume, so a pattern set or removed elsewhere shows up
        // here. The null check skips the update while the field is unbound.
        if (mLockPatternItem != null) {
            boolean hasPattern = new PatternLockManager(getApplicationContext()).hasPattern();
            mLockPatternItem.setChecked(hasPattern);
        }
    }
}
