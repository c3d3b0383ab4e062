/*
 * Wires the exchange screen's view fields to its layout and clears them again. bind looks up each
 * required view by resource id inside the given source and assigns it to the matching field of the
 * target, casting the five fields typed narrower than View; unbind sets the same eight fields back
 * to null so the views are no longer held by the target.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cache.wind.money.R;

public class ExpenseAccountCurrencyExchangeActivity$$ViewBinder implements ButterKnife.ViewBinder<ExpenseAccountCurrencyExchangeActivity> {
  /**
   * findRequiredView is used for all eight ids, so a layout lacking any of them makes binding fail
   * instead of leaving a field null; the quoted field names go into that failure's message.
   */
  @Override public void bind(Finder finder, final ExpenseAccountCurrencyExchangeActivity target, Object source) {
    target.mExpenseAccountCurrencyExchangeItemView = finder.findRequiredView(source, R.id.expense_account_currency_exchange_item_view, "field 'mExpenseAccountCurrencyExchangeItemView'");
    target.mExpenseAccountCurrencyExchangeFromLayout = finder.findRequiredView(source, R.id.expense_account_currency_exchange_from_layout, "field 'mExpenseAccountCurrencyExchangeFromLayout'");
    target.mExpenseAccountCurrencyExchangeToLayout = finder.findRequiredView(source, R.id.expense_account_currency_exchange_to_layout, "field 'mExpenseAccountCurrencyExchangeToLayout'");
    // castView converts the found View to the field's declared type, here a TextView; the id and
    // field name are passed again so a type mismatch is reported against this field.
    target.mTips1TextView = finder.castView(finder.findRequiredView(source, R.id.expense_account_currency_exchange_tips_1, "field 'mTips1TextView'"), R.id.expense_account_currency_exchange_tips_1, "field 'mTips1TextView'");
    target.mTips2TextView = finder.castView(finder.findRequiredView(source, R.id.expense_account_currency_exchange_tips_2, "field 'mTips2TextView'"), R.id.expense_account_currency_exchange_tips_2, "field 'mTips2TextView'");
    target.mPreviousDayImageView = finder.castView(finder.findRequiredView(source, R.id.expense_account_currency_exchange_day_previous, "field 'mPreviousDayImageView'"), R.id.expense_account_currency_exchange_day_previous, "field 'mPreviousDayImageView'");
    target.mNextDayImageView = finder.castView(finder.findRequiredView(source, R.id.expense_account_currency_exchange_day_next, "field 'mNextDayImageView'"), R.id.expense_account_currency_exchange_day_next, "field 'mNextDayImageView'");
    target.mExpenseAccountCurrencyExchangeDayTextView = finder.castView(finder.findRequiredView(source, R.id.expense_account_currency_exchange_day, "field 'mExpenseAccountCurrencyExchangeDayTextView'"), R.id.expense_account_currency_exchange_day, "field 'mExpenseAccountCurrencyExchangeDayTextView'");
  }

  /**
   * Resets exactly the fields bind assigned; a new binding in bind needs its matching reset here.
   */
  @Override public void unbind(ExpenseAccountCurrencyExchangeActivity target) {
    target.mExpenseAccountCurrencyExchangeItemView = null;
    target.mExpenseAccountCurrencyExchangeFromLayout = null;
    target.mExpenseAccountCurrencyExchangeToLayout = null;
    target.mTips1TextView = null;
    target.mTips2TextView = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mExpenseAccountCurrencyExchangeDayTextView = null;
  }
}
