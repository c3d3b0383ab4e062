package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SettingsActivity$$ViewBinder implements ViewBinder<cache.wind.money.activities.SettingsActivity> {
	@Override
	public void bind(Finder finder, cache.wind.money.activities.SettingsActivity target, Object source) {
		target.mBottomSheetLayout = finder.castView((View) finder.findRequiredView(source, 2131558671, "field 'mBottomSheetLayout'"), 2131558671, "field 'mBottomSheetLayout'");
		target.mGroup1 = (View) finder.findRequiredView(source, 2131558673, "field 'mGroup1'");
		target.mLockPatternItem = finder.castView((View) finder.findRequiredView(source, 2131558674, "field 'mLockPatternItem'"), 2131558674, "field 'mLockPatternItem'");
		target.mGroup2 = (View) finder.findRequiredView(source, 2131558678, "field 'mGroup2'");
		target.mAddInvestmentAccountItem = finder.castView((View) finder.findRequiredView(source, 2131558675, "field 'mAddInvestmentAccountItem'"), 2131558675, "field 'mAddInvestmentAccountItem'");
		target.mShowAllInvestmentAccountsDivider = (View) finder.findRequiredView(source, 2131558676, "field 'mShowAllInvestmentAccountsDivider'");
		target.mShowAllInvestmentAccountsItem = finder.castView((View) finder.findRequiredView(source, 2131558677, "field 'mShowAllInvestmentAccountsItem'"), 2131558677, "field 'mShowAllInvestmentAccountsItem'");
		target.mCurrencyExchangeHistoryItem = finder.castView((View) finder.findRequiredView(source, 2131558679, "field 'mCurrencyExchangeHistoryItem'"), 2131558679, "field 'mCurrencyExchangeHistoryItem'");
		target.mRenameTagsItem = finder.castView((View) finder.findRequiredView(source, 2131558680, "field 'mRenameTagsItem'"), 2131558680, "field 'mRenameTagsItem'");
		target.mResetBalancesItem = finder.castView((View) finder.findRequiredView(source, 2131558681, "field 'mResetBalancesItem'"), 2131558681, "field 'mResetBalancesItem'");
		target.mGroup3 = (View) finder.findRequiredView(source, 2131558682, "field 'mGroup3'");
		target.mBackupViaEmailItem = finder.castView((View) finder.findRequiredView(source, 2131558683, "field 'mBackupViaEmailItem'"), 2131558683, "field 'mBackupViaEmailItem'");
		target.mRestoreFromSDCardItem = finder.castView((View) finder.findRequiredView(source, 2131558684, "field 'mRestoreFromSDCardItem'"), 2131558684, "field 'mRestoreFromSDCardItem'");
		target.mDailyReminderItem = (View) finder.findRequiredView(source, 2131558685, "field 'mDailyReminderItem'");
	}

	@Override
	public void unbind(cache.wind.money.activities.SettingsActivity target) {
		target.mBottomSheetLayout = null;
		target.mGroup1 = null;
		target.mLockPatternItem = null;
		target.mGroup2 = null;
		target.mAddInvestmentAccountItem = null;
		target.mShowAllInvestmentAccountsDivider = null;
		target.mShowAllInvestmentAccountsItem = null;
		target.mCurrencyExchangeHistoryItem = null;
		target.mRenameTagsItem = null;
		target.mResetBalancesItem = null;
		target.mGroup3 = null;
		target.mBackupViaEmailItem = null;
		target.mRestoreFromSDCardItem = null;
		target.mDailyReminderItem = null;
	}
}
