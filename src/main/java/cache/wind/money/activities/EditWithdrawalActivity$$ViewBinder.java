/*
 * Connects an EditWithdrawalActivity to thirteen views of its layout using ButterKnife's Finder
 * and ViewBinder, and lets them go again. bind finds each id in source and stores the view in the
 * target field. unbind nulls the same thirteen fields, so a field added to one method must also be
 * added to the other.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class EditWithdrawalActivity$$ViewBinder implements ViewBinder<EditWithdrawalActivity> {
  /**
   * Each findRequiredView call fails with the quoted field name in its message when the id is
   * absent from source. Binding therefore stops at the first missing view, and the fields after it
   * stay unassigned.
   */
  @Override public void bind(Finder finder, final EditWithdrawalActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_income_money_saving, "field 'mWithdrawalItemView'");
    target.mWithdrawalItemView = view;
    view = finder.findRequiredView(source, R.id.text_view_edit_expense_currency, "field 'mCurrencyCodeTextView'");
    // castView converts the found view to the field's declared type, such as TextView or EditText,
    // and reports the field name if the view is of another class.
    target.mCurrencyCodeTextView = finder.castView(view, R.id.text_view_edit_expense_currency, "field 'mCurrencyCodeTextView'");
    view = finder.findRequiredView(source, R.id.edit_text_expense_money, "field 'mMoneyEditText'");
    target.mMoneyEditText = finder.castView(view, R.id.edit_text_expense_money, "field 'mMoneyEditText'");
    view = finder.findRequiredView(source, R.id.image_view_expense_category_calc, "field 'mCalculatorImageView'");
    target.mCalculatorImageView = finder.castView(view, R.id.image_view_expense_category_calc, "field 'mCalculatorImageView'");
    view = finder.findRequiredView(source, R.id.text_view_income_help_1, "field 'mTips1TextView'");
    target.mTips1TextView = finder.castView(view, R.id.text_view_income_help_1, "field 'mTips1TextView'");
    view = finder.findRequiredView(source, R.id.image_view_income_last_day, "field 'mPreviousDayImageView'");
    target.mPreviousDayImageView = finder.castView(view, R.id.image_view_income_last_day, "field 'mPreviousDayImageView'");
    view = finder.findRequiredView(source, R.id.image_view_income_next_day, "field 'mNextDayImageView'");
    target.mNextDayImageView = finder.castView(view, R.id.image_view_income_next_day, "field 'mNextDayImageView'");
    view = finder.findRequiredView(source, R.id.text_switcher_income_day, "field 'mWithdrawalDayTextView'");
    target.mWithdrawalDayTextView = finder.castView(view, R.id.text_switcher_income_day, "field 'mWithdrawalDayTextView'");
    view = finder.findRequiredView(source, R.id.item_allocate_left_remains, "field 'mAllocateToTextView'");
    target.mAllocateToTextView = finder.castView(view, R.id.item_allocate_left_remains, "field 'mAllocateToTextView'");
    view = finder.findRequiredView(source, R.id.item_allocate_savings_account, "field 'mSavingsAccountMoneyItem'");
    // Like mWithdrawalItemView, the two allocation items, the undo item and
    // mWithdrawalUndoTextView are declared as plain View, so they are assigned without a cast.
    target.mSavingsAccountMoneyItem = view;
    view = finder.findRequiredView(source, R.id.item_allocate_expense_account, "field 'mExpenseAccountMoneyItem'");
    target.mExpenseAccountMoneyItem = view;
    view = finder.findRequiredView(source, R.id.item_withdrawal_undo, "field 'mWithdrawalUndoItemView'");
    target.mWithdrawalUndoItemView = view;
    view = finder.findRequiredView(source, R.id.text_view_withdrawal_undo, "field 'mWithdrawalUndoTextView'");
    target.mWithdrawalUndoTextView = view;
  }

  /**
   * Drops every view reference set in bind and leaves the views themselves unchanged.
   */
  @Override public void unbind(EditWithdrawalActivity target) {
    target.mWithdrawalItemView = null;
    target.mCurrencyCodeTextView = null;
    target.mMoneyEditText = null;
    target.mCalculatorImageView = null;
    target.mTips1TextView = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mWithdrawalDayTextView = null;
    target.mAllocateToTextView = null;
    target.mSavingsAccountMoneyItem = null;
    target.mExpenseAccountMoneyItem = null;
    target.mWithdrawalUndoItemView = null;
    target.mWithdrawalUndoTextView = null;
  }
}
