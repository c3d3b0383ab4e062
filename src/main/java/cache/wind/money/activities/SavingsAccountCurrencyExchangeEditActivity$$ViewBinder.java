/*
 * Connects the edit screen's layout views to the activity's fields and releases them again. bind
 * looks up ten view ids in source through the Finder. Five of them are cast to the TextView,
 * ImageView or TextSwitcher type the activity declares, and the other five are assigned as plain
 * View. unbind sets the same ten fields back to null. bind has to run after the layout is set and
 * before any of these fields is read.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class SavingsAccountCurrencyExchangeEditActivity$$ViewBinder implements ViewBinder<SavingsAccountCurrencyExchangeEditActivity> {
  /**
   * Every lookup is required: a missing id makes findRequiredView fail with the quoted field
   * description instead of leaving the field null, so a layout that drops one of these ids fails
   * at bind time.
   */
  @Override public void bind(final Finder finder, final SavingsAccountCurrencyExchangeEditActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_item_view, "field 'mSavingsAccountCurrencyExchangeItemView'");
    target.mSavingsAccountCurrencyExchangeItemView = view;
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_from_layout, "field 'mSavingsAccountCurrencyExchangeFromLayout'");
    target.mSavingsAccountCurrencyExchangeFromLayout = view;
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_to_layout, "field 'mSavingsAccountCurrencyExchangeToLayout'");
    target.mSavingsAccountCurrencyExchangeToLayout = view;
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_tips_1, "field 'mTips1TextView'");
    // castView converts the found View to the field's declared type and reports the same
    // description if the view has another type.
    target.mTips1TextView = finder.castView(view, R.id.savings_account_currency_exchange_tips_1, "field 'mTips1TextView'");
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_tips_2, "field 'mTips2TextView'");
    target.mTips2TextView = finder.castView(view, R.id.savings_account_currency_exchange_tips_2, "field 'mTips2TextView'");
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_day_backward, "field 'mPreviousDayImageView'");
    target.mPreviousDayImageView = finder.castView(view, R.id.savings_account_currency_exchange_day_backward, "field 'mPreviousDayImageView'");
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_day_forward, "field 'mNextDayImageView'");
    target.mNextDayImageView = finder.castView(view, R.id.savings_account_currency_exchange_day_forward, "field 'mNextDayImageView'");
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_day_text, "field 'mSavingsAccountCurrencyExchangeDayTextView'");
    target.mSavingsAccountCurrencyExchangeDayTextView = finder.castView(view, R.id.savings_account_currency_exchange_day_text, "field 'mSavingsAccountCurrencyExchangeDayTextView'");
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_undo_item_view, "field 'mSavingsAccountCurrencyExchangeUndoItemView'");
    target.mSavingsAccountCurrencyExchangeUndoItemView = view;
    view = finder.findRequiredView(source, R.id.savings_account_currency_exchange_undo_text_view, "field 'mSavingsAccountCurrencyExchangeUndoTextView'");
    target.mSavingsAccountCurrencyExchangeUndoTextView = view;
  }

  /**
   * Clearing each bound field drops the activity's references to the views once it is unbound; the
   * order of the assignments does not matter.
   */
  @Override public void unbind(SavingsAccountCurrencyExchangeEditActivity target) {
    target.mSavingsAccountCurrencyExchangeItemView = null;
    target.mSavingsAccountCurrencyExchangeFromLayout = null;
    target.mSavingsAccountCurrencyExchangeToLayout = null;
    target.mTips1TextView = null;
    target.mTips2TextView = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mSavingsAccountCurrencyExchangeDayTextView = null;
    target.mSavingsAccountCurrencyExchangeUndoItemView = null;
    target.mSavingsAccountCurrencyExchangeUndoTextView = null;
  }
}
