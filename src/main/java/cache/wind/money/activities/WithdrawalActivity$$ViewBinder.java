/*
 * Binds and unbinds the thirteen view fields of WithdrawalActivity for ButterKnife. bind looks
 * each id up in source through the Finder, which fails with the quoted field description when a
 * view is missing, and stores the view in its field. unbind sets the same thirteen fields back to
 * null, so the activity holds no views afterwards.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class WithdrawalActivity$$ViewBinder implements ViewBinder<WithdrawalActivity> {
  /**
   * Fields typed as a View subclass go through castView, which checks the type and reports the
   * same field description on a mismatch. Fields typed as plain View take the found view directly.
   */
  @Override public void bind(final Finder finder, final WithdrawalActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.withdrawal_item_view, "field 'mWithdrawalItemView'");
    target.mWithdrawalItemView = view;
    view = finder.findRequiredView(source, R.id.currency_code_TextView, "field 'mCurrencyCodeTextView'");
    target.mCurrencyCodeTextView = finder.castView(view, R.id.currency_code_TextView, "field 'mCurrencyCodeTextView'");
    view = finder.findRequiredView(source, R.id.money_EditText, "field 'mMoneyEditText'");
    target.mMoneyEditText = finder.castView(view, R.id.money_EditText, "field 'mMoneyEditText'");
    view = finder.findRequiredView(source, R.id.mCalculatorImageView, "field 'mCalculatorImageView'");
    target.mCalculatorImageView = finder.castView(view, R.id.mCalculatorImageView, "field 'mCalculatorImageView'");
    view = finder.findRequiredView(source, R.id.tips1_TextView, "field 'mTips1TextView'");
    target.mTips1TextView = finder.castView(view, R.id.tips1_TextView, "field 'mTips1TextView'");
    view = finder.findRequiredView(source, R.id.tips2_TextView, "field 'mTips2TextView'");
    target.mTips2TextView = finder.castView(view, R.id.tips2_TextView, "field 'mTips2TextView'");
    // The pre_day_ImageView id feeds the field named mPreviousDayImageView, so the id and the
    // field name differ here.
    view = finder.findRequiredView(source, R.id.pre_day_ImageView, "field 'mPreviousDayImageView'");
    target.mPreviousDayImageView = finder.castView(view, R.id.pre_day_ImageView, "field 'mPreviousDayImageView'");
    view = finder.findRequiredView(source, R.id.next_day_ImageView, "field 'mNextDayImageView'");
    target.mNextDayImageView = finder.castView(view, R.id.next_day_ImageView, "field 'mNextDayImageView'");
    view = finder.findRequiredView(source, R.id.withdrawal_day_TextView, "field 'mWithdrawalDayTextView'");
    target.mWithdrawalDayTextView = finder.castView(view, R.id.withdrawal_day_TextView, "field 'mWithdrawalDayTextView'");
    view = finder.findRequiredView(source, R.id.allocate_to_TextView, "field 'mAllocateToTextView'");
    target.mAllocateToTextView = finder.castView(view, R.id.allocate_to_TextView, "field 'mAllocateToTextView'");
    // The savings and expense items are kept as plain Views. The activity later finds the label
    // and money field inside each of them.
    view = finder.findRequiredView(source, R.id.savings_account_money_item, "field 'mSavingsAccountMoneyItem'");
    target.mSavingsAccountMoneyItem = view;
    view = finder.findRequiredView(source, R.id.expense_account_money_item, "field 'mExpenseAccountMoneyItem'");
    target.mExpenseAccountMoneyItem = view;
    view = finder.findRequiredView(source, R.id.withdrawal_tips_text_caption_layout_view, "field 'mWithdrawalTipsTextCaptionLayoutView'");
    target.mWithdrawalTipsTextCaptionLayoutView = view;
  }

  /**
   * Every field assigned in bind is cleared here, and the two lists must stay in step, so a field
   * added to one must be added to the other.
   */
  @Override public void unbind(WithdrawalActivity target) {
    target.mWithdrawalItemView = null;
    target.mCurrencyCodeTextView = null;
    target.mMoneyEditText = null;
    target.mCalculatorImageView = null;
    target.mTips1TextView = null;
    target.mTips2TextView = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mWithdrawalDayTextView = null;
    target.mAllocateToTextView = null;
    target.mSavingsAccountMoneyItem = null;
    target.mExpenseAccountMoneyItem = null;
    target.mWithdrawalTipsTextCaptionLayoutView = null;
  }
}
