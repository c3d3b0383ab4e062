/*
 * Looks up each required view of a CreateExpenseActivity by its resource id in the given source
 * and stores it, cast to the field's declared type, on the matching field of the target. unbind
 * then clears each of those same eleven fields back to null. The quoted field description is
 * passed along with every lookup so that a missing or mistyped view can be reported by field name.
 * A field added to one method has to be added to the other, or it will stay unset or never be
 * released.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;

public class CreateExpenseActivity$$ViewBinder implements ButterKnife.ViewBinder<CreateExpenseActivity> {
  /**
   * Each view is first found as a plain View and then cast, so a layout whose id points at a view
   * of the wrong class fails here instead of at first use.
   */
  @Override public void bind(ButterKnife.Finder finder, CreateExpenseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.currency_code_textView, "field 'mCurrencyCodeTextView'");
    target.mCurrencyCodeTextView = finder.castView(view, R.id.currency_code_textView, "field 'mCurrencyCodeTextView'");
    view = finder.findRequiredView(source, R.id.input_expense_money_editText, "field 'mMoneyEditText'");
    target.mMoneyEditText = finder.castView(view, R.id.input_expense_money_editText, "field 'mMoneyEditText'");
    view = finder.findRequiredView(source, R.id.image_view_calculator, "field 'mCalculatorImageView'");
    target.mCalculatorImageView = finder.castView(view, R.id.image_view_calculator, "field 'mCalculatorImageView'");
    view = finder.findRequiredView(source, R.id.tags_completion_view, "field 'mTagsCompletionView'");
    target.mTagsCompletionView = finder.castView(view, R.id.tags_completion_view, "field 'mTagsCompletionView'");
    // These two fields are declared as plain View, so they are assigned directly with no cast
    // step.
    target.mTagsEmptyItemView = finder.findRequiredView(source, R.id.tags_empty_item, "field 'mTagsEmptyItemView'");
    target.mTagsSelectionItemView = finder.findRequiredView(source, R.id.tags_selection_item, "field 'mTagsSelectionItemView'");
    view = finder.findRequiredView(source, R.id.tags_selection_view, "field 'mTagsSelectionView'");
    target.mTagsSelectionView = finder.castView(view, R.id.tags_selection_view, "field 'mTagsSelectionView'");
    view = finder.findRequiredView(source, R.id.image_view_previous_day, "field 'mPreviousDayImageView'");
    target.mPreviousDayImageView = finder.castView(view, R.id.image_view_previous_day, "field 'mPreviousDayImageView'");
    view = finder.findRequiredView(source, R.id.image_view_next_day, "field 'mNextDayImageView'");
    target.mNextDayImageView = finder.castView(view, R.id.image_view_next_day, "field 'mNextDayImageView'");
    view = finder.findRequiredView(source, R.id.input_expense_day_textSwitcher, "field 'mExpenseDayTextView'");
    target.mExpenseDayTextView = finder.castView(view, R.id.input_expense_day_textSwitcher, "field 'mExpenseDayTextView'");
    view = finder.findRequiredView(source, R.id.expense_note_editText, "field 'mExpenseNoteEditText'");
    target.mExpenseNoteEditText = finder.castView(view, R.id.expense_note_editText, "field 'mExpenseNoteEditText'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(CreateExpenseActivity target) {
    target.mCurrencyCodeTextView = null;
    target.mMoneyEditText = null;
    target.mCalculatorImageView = null;
    target.mTagsCompletionView = null;
    target.mTagsEmptyItemView = null;
    target.mTagsSelectionItemView = null;
    target.mTagsSelectionView = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mExpenseDayTextView = null;
    target.mExpenseNoteEditText = null;
  }
}
