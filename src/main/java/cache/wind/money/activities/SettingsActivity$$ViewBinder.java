/*
 * Connects SettingsActivity's view fields to the views of its inflated layout, and later clears
 * them. bind looks up each id in source and stores the result on the target. Where a field has a
 * narrower type than View, the result is cast first. unbind sets the same fourteen fields back to
 * null. bind has to run after the layout exists, and any code that reads these fields after unbind
 * sees null.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class SettingsActivity$$ViewBinder implements ViewBinder<cache.wind.money.activities.SettingsActivity> {
	/**
	 * findRequiredView fails when source has no view with the id, and castView fails when the
	 * found view is not of the field's type. The quoted field name goes into that error, so a
	 * layout lacking any of these ids stops binding.
	 */
	@Override
	public void bind(Finder finder, cache.wind.money.activities.SettingsActivity target, Object source) {
		target.mBottomSheetLayout = finder.castView(finder.findRequiredView(source, R.id.bottom_sheet_layout, "field 'mBottomSheetLayout'"), R.id.bottom_sheet_layout, "field 'mBottomSheetLayout'");
		// The group containers, the divider and the reminder item are plain View fields, so they
		// are stored without castView.
		target.mGeneralGroup = finder.findRequiredView(source, R.id.group_1, "field 'mGeneralGroup'");
		target.mLockPatternItem = finder.castView(finder.findRequiredView(source, R.id.lock_pattern_item, "field 'mLockPatternItem'"), R.id.lock_pattern_item, "field 'mLockPatternItem'");
		target.mToolsGroup = finder.findRequiredView(source, R.id.group_2, "field 'mToolsGroup'");
		target.mAddInvestmentAccountItem = finder.castView(finder.findRequiredView(source, R.id.add_investment_account_item, "field 'mAddInvestmentAccountItem'"), R.id.add_investment_account_item, "field 'mAddInvestmentAccountItem'");
		target.mShowAllInvestmentAccountsDivider = finder.findRequiredView(source, R.id.show_all_investment_accounts_divider, "field 'mShowAllInvestmentAccountsDivider'");
		target.mShowAllInvestmentAccountsItem = finder.castView(finder.findRequiredView(source, R.id.show_all_investment_accounts_item, "field 'mShowAllInvestmentAccountsItem'"), R.id.show_all_investment_accounts_item, "field 'mShowAllInvestmentAccountsItem'");
		target.mCurrencyExchangeHistoryItem = finder.castView(finder.findRequiredView(source, R.id.currency_exchange_history_item, "field 'mCurrencyExchangeHistoryItem'"), R.id.currency_exchange_history_item, "field 'mCurrencyExchangeHistoryItem'");
		target.mRenameTagsItem = finder.castView(finder.findRequiredView(source, R.id.rename_tags_item, "field 'mRenameTagsItem'"), R.id.rename_tags_item, "field 'mRenameTagsItem'");
		target.mResetBalancesItem = finder.castView(finder.findRequiredView(source, R.id.reset_balances_item, "field 'mResetBalancesItem'"), R.id.reset_balances_item, "field 'mResetBalancesItem'");
		target.mDataGroup = finder.findRequiredView(source, R.id.group_3, "field 'mDataGroup'");
		target.mBackupViaEmailItem = finder.castView(finder.findRequiredView(source, R.id.backup_via_email_item, "field 'mBackupViaEmailItem'"), R.id.backup_via_email_item, "field 'mBackupViaEmailItem'");
		target.mRestoreFromSDCardItem = finder.castView(finder.findRequiredView(source, R.id.restore_from_sd_card_item, "field 'mRestoreFromSDCardItem'"), R.id.restore_from_sd_card_item, "field 'mRestoreFromSDCardItem'");
		target.mDailyReminderItem = finder.findRequiredView(source, R.id.daily_reminder_item, "field 'mDailyReminderItem'");
	}

	/**
	 * Dropping the references lets the views be released. SettingsActivity.onResume checks
	 * mLockPatternItem for null, which matches the state this leaves behind.
	 */
	@Override
	public void unbind(cache.wind.money.activities.SettingsActivity target) {
		target.mBottomSheetLayout = null;
		target.mGeneralGroup = null;
		target.mLockPatternItem = null;
		target.mToolsGroup = null;
		target.mAddInvestmentAccountItem = null;
		target.mShowAllInvestmentAccountsDivider = null;
		target.mShowAllInvestmentAccountsItem = null;
		target.mCurrencyExchangeHistoryItem = null;
		target.mRenameTagsItem = null;
		target.mResetBalancesItem = null;
		target.mDataGroup = null;
		target.mBackupViaEmailItem = null;
		target.mRestoreFromSDCardItem = null;
		target.mDailyReminderItem = null;
	}
}
