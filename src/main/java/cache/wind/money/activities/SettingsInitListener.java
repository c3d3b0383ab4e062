/*
 * Sets up the settings screen once the number of hidden investment accounts arrives. It stores the
 * default shared preferences on the activity, makes the general, tools and data groups visible,
 * then labels each row and binds its clicks to a small listener. Every listener holds this object
 * and reaches the activity through it, so the activity is their shared state. The
 * show-all-accounts row appears only when at least one account is hidden. The daily reminder row
 * is filled from views found inside it.
 */
package cache.wind.money.activities;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.utils.PatternLockManager;

class SettingsInitListener implements rx.functions.Action1<Long> {
    /**
     * The activity whose views and fields are filled here; each listener built below reads it back
     * through this reference.
     */
    final SettingsActivity settingsActivity;

    SettingsInitListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void call(Long hiddenAccountCount) {
        settingsActivity.preferences = PreferenceManager.getDefaultSharedPreferences(settingsActivity.getApplicationContext());
        settingsActivity.mGeneralGroup.setVisibility(View.VISIBLE);
        settingsActivity.mToolsGroup.setVisibility(View.VISIBLE);
        settingsActivity.mDataGroup.setVisibility(View.VISIBLE);

        PatternLockManager patternLockManager = new PatternLockManager(settingsActivity.getApplication());

        // The checked state comes from whether a pattern is already stored. It is set before the
        // listener is attached, so this initial sync cannot start the pattern screen or clear the
        // pattern.
        settingsActivity.mLockPatternItem.setChecked(patternLockManager.hasPattern());
        settingsActivity.mLockPatternItem.setText(R.string.lock_pattern);
        // The same manager instance is passed in, so turning the switch off clears the pattern
        // through it.
        settingsActivity.mLockPatternItem.setOnCheckedChangeListener(new LockPatternToggleListener(this, patternLockManager));

        settingsActivity.mAddInvestmentAccountItem.setText(R.string.add_investment_account);
        settingsActivity.mAddInvestmentAccountItem.setClickable(true);
        settingsActivity.bindViewClicks(settingsActivity.mAddInvestmentAccountItem, new AddInvestmentAccountClickListener(this));

        // A null count is treated like zero. Example: a count of 2 shows the divider and row and
        // binds the show-all action, while 0 or null hides both and binds nothing.
        if (hiddenAccountCount != null && hiddenAccountCount > 0) {
            settingsActivity.mShowAllInvestmentAccountsDivider.setVisibility(View.VISIBLE);
            settingsActivity.mShowAllInvestmentAccountsItem.setVisibility(View.VISIBLE);
            settingsActivity.mShowAllInvestmentAccountsItem.setText(R.string.show_all_investment_accounts);
            settingsActivity.mShowAllInvestmentAccountsItem.setClickable(true);
            settingsActivity.bindViewClicks(settingsActivity.mShowAllInvestmentAccountsItem, new ShowAllInvestmentAccountsClickListener(this));
        } else {
            // GONE, unlike INVISIBLE, takes both views out of the layout, so no empty gap is left.
            settingsActivity.mShowAllInvestmentAccountsDivider.setVisibility(View.GONE);
            settingsActivity.mShowAllInvestmentAccountsItem.setVisibility(View.GONE);
        }

        settingsActivity.mCurrencyExchangeHistoryItem.setText(R.string.currency_exchange_history);
        settingsActivity.mCurrencyExchangeHistoryItem.setClickable(true);
        // The chevron drawable with the dark gray color goes on the exchange history, rename tags,
        // reset balances and restore rows and on the reminder time view. The add-account and
        // backup rows get none.
        settingsActivity.loadTintedText(settingsActivity.mCurrencyExchangeHistoryItem, R.drawable.ic_chevron_right_small,
                R.color.dark_gray_1);
        settingsActivity.bindViewClicks(settingsActivity.mCurrencyExchangeHistoryItem, new CurrencyExchangeHistoryClickListener(this));

        settingsActivity.mRenameTagsItem.setText(R.string.rename_tags);
        settingsActivity.mRenameTagsItem.setClickable(true);
        settingsActivity.loadTintedText(settingsActivity.mRenameTagsItem, R.drawable.ic_chevron_right_small,
                R.color.dark_gray_1);
        settingsActivity.bindViewClicks(settingsActivity.mRenameTagsItem, new RenameTagsClickListener(this));

        settingsActivity.mResetBalancesItem.setText(R.string.reset_balances);
        settingsActivity.mResetBalancesItem.setClickable(true);
        settingsActivity.loadTintedText(settingsActivity.mResetBalancesItem, R.drawable.ic_chevron_right_small,
                R.color.dark_gray_1);
        settingsActivity.bindViewClicks(settingsActivity.mResetBalancesItem, new ResetBalancesClickListener(this));

        settingsActivity.mBackupViaEmailItem.setText(R.string.backup_via_email);
        settingsActivity.mBackupViaEmailItem.setClickable(true);
        settingsActivity.bindViewClicks(settingsActivity.mBackupViaEmailItem, new BackupViaEmailClickListener(this));

        settingsActivity.mRestoreFromSDCardItem.setText(R.string.restore_from_sd_card);
        settingsActivity.mRestoreFromSDCardItem.setClickable(true);
        settingsActivity.loadTintedText(settingsActivity.mRestoreFromSDCardItem, R.drawable.ic_chevron_right_small,
                R.color.dark_gray_1);
        settingsActivity.bindViewClicks(settingsActivity.mRestoreFromSDCardItem, new RestoreFromSdCardClickListener(this));

        // The reminder row holds its own subtext and time views, which are looked up by id inside
        // that row rather than on the activity.
        TextView summaryView = (TextView) ButterKnife.findById(settingsActivity.mDailyReminderItem, R.id.text_view_settings_list_item_subtext);
        summaryView.setText(R.string.set_daily_summary_reminder);

        TextView timeView = (TextView) ButterKnife.findById(settingsActivity.mDailyReminderItem, R.id.text_view_settings_list_item_time);
        // The time view is filled before it is tinted and before it is handed to
        // DailyReminderClickListener, which passes the same view to the time picker.
        settingsActivity.showReminderTime(timeView);
        settingsActivity.loadTintedText(timeView, R.drawable.ic_chevron_right_small, R.color.dark_gray_1);
        settingsActivity.mDailyReminderItem.setClickable(true);
        settingsActivity.bindViewClicks(settingsActivity.mDailyReminderItem, new DailyReminderClickListener(this, timeView));
    }
}
