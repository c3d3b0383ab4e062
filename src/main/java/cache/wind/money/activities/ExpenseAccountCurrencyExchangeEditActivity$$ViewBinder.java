/*
 * Connects ten view fields of the currency-exchange edit screen to views found in a layout source,
 * and clears them again. In bind, each id is looked up with findRequiredView, which reports the
 * quoted field name when the view is absent. Fields typed as TextView, ImageView or TextSwitcher
 * then go through castView to reach their declared type. Plain View fields are assigned directly.
 * unbind sets the same ten fields back to null.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;

/**
 * Binds the activity's fields to views and unbinds them.
 */
public class ExpenseAccountCurrencyExchangeEditActivity$$ViewBinder implements ButterKnife.ViewBinder<ExpenseAccountCurrencyExchangeEditActivity> {
  /**
   * Looks up views under source, which can be an activity or a view, by id through finder. The
   * field assignments must happen before the activity touches any of these fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final ExpenseAccountCurrencyExchangeEditActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item, "field 'mExpenseAccountCurrencyExchangeItemView'");
    target.mExpenseAccountCurrencyExchangeItemView = view;
    view = finder.findRequiredView(source, R.id.from_layout, "field 'mExpenseAccountCurrencyExchangeFromLayout'");
    target.mExpenseAccountCurrencyExchangeFromLayout = view;
    view = finder.findRequiredView(source, R.id.to_layout, "field 'mExpenseAccountCurrencyExchangeToLayout'");
    target.mExpenseAccountCurrencyExchangeToLayout = view;
    view = finder.findRequiredView(source, R.id.tips1, "field 'mTips1TextView'");
    // castView converts the found view to the field's declared type and names the field in its
    // error when the conversion fails.
    target.mTips1TextView = finder.castView(view, R.id.tips1, "field 'mTips1TextView'");
    view = finder.findRequiredView(source, R.id.tips2, "field 'mTips2TextView'");
    target.mTips2TextView = finder.castView(view, R.id.tips2, "field 'mTips2TextView'");
    view = finder.findRequiredView(source, R.id.undo_previous_day, "field 'mPreviousDayImageView'");
    target.mPreviousDayImageView = finder.castView(view, R.id.undo_previous_day, "field 'mPreviousDayImageView'");
    view = finder.findRequiredView(source, R.id.undo_next_day, "field 'mNextDayImageView'");
    target.mNextDayImageView = finder.castView(view, R.id.undo_next_day, "field 'mNextDayImageView'");
    view = finder.findRequiredView(source, R.id.undo_day, "field 'mExpenseAccountCurrencyExchangeDayTextView'");
    target.mExpenseAccountCurrencyExchangeDayTextView = finder.castView(view, R.id.undo_day, "field 'mExpenseAccountCurrencyExchangeDayTextView'");
    view = finder.findRequiredView(source, R.id.undo_item, "field 'mExpenseAccountCurrencyExchangeUndoItemView'");
    target.mExpenseAccountCurrencyExchangeUndoItemView = view;
    view = finder.findRequiredView(source, R.id.undo, "field 'mExpenseAccountCurrencyExchangeUndoTextView'");
    target.mExpenseAccountCurrencyExchangeUndoTextView = view;
  }

  /**
   * Nulls every field that bind set, so the activity stops holding those views once unbinding
   * runs.
   */
  @Override public void unbind(ExpenseAccountCurrencyExchangeEditActivity target) {
    target.mExpenseAccountCurrencyExchangeItemView = null;
    target.mExpenseAccountCurrencyExchangeFromLayout = null;
    target.mExpenseAccountCurrencyExchangeToLayout = null;
    target.mTips1TextView = null;
    target.mTips2TextView = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mExpenseAccountCurrencyExchangeDayTextView = null;
    target.mExpenseAccountCurrencyExchangeUndoItemView = null;
    target.mExpenseAccountCurrencyExchangeUndoTextView = null;
  }
}
