/*
 * Connects the edit-income screen's views to the activity's fields, and clears those fields again
 * later. bind looks up each view id inside the given source through ButterKnife's finder. Any id
 * that is absent fails right away. Where a field is narrower than View, bind casts the found view
 * to the field's type. unbind sets the same fourteen fields back to null so the activity keeps no
 * view references after teardown. bind must run before the activity reads any of these fields.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;

public class EditIncomeActivity$$ViewBinder implements ButterKnife.ViewBinder<EditIncomeActivity> {
  /**
   * The quoted field description is used only to build the error message when a view is missing or
   * has the wrong type, so it should name the field being filled.
   */
  @Override public void bind(ButterKnife.Finder finder, EditIncomeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.preference_currency_code_text, "field 'mCurrencyCodeTextView'");
    target.mCurrencyCodeTextView = finder.castView(view, R.id.preference_currency_code_text, "field 'mCurrencyCodeTextView'");
    view = finder.findRequiredView(source, R.id.money_edittext, "field 'mMoneyEditText'");
    target.mMoneyEditText = finder.castView(view, R.id.money_edittext, "field 'mMoneyEditText'");
    view = finder.findRequiredView(source, R.id.edit_income_calculator_button, "field 'mCalculatorImageView'");
    target.mCalculatorImageView = finder.castView(view, R.id.edit_income_calculator_button, "field 'mCalculatorImageView'");
    view = finder.findRequiredView(source, R.id.edit_income_tags_input, "field 'mTagsCompletionView'");
    target.mTagsCompletionView = finder.castView(view, R.id.edit_income_tags_input, "field 'mTagsCompletionView'");
    // Fields declared as plain View take the found view directly, with no cast, because any view
    // fits them.
    view = finder.findRequiredView(source, R.id.edit_income_add_tags_item, "field 'mTagsEmptyItemView'");
    target.mTagsEmptyItemView = view;
    view = finder.findRequiredView(source, R.id.edit_income_tags_selection_item, "field 'mTagsSelectionItemView'");
    target.mTagsSelectionItemView = view;
    view = finder.findRequiredView(source, R.id.edit_income_tags_selection, "field 'mTagsSelectionView'");
    target.mTagsSelectionView = finder.castView(view, R.id.edit_income_tags_selection, "field 'mTagsSelectionView'");
    view = finder.findRequiredView(source, R.id.edit_income_money_savings_item, "field 'mSavingsAccountMoneyItem'");
    target.mSavingsAccountMoneyItem = view;
    view = finder.findRequiredView(source, R.id.edit_income_money_expense_item, "field 'mExpenseAccountMoneyItem'");
    target.mExpenseAccountMoneyItem = view;
    view = finder.findRequiredView(source, R.id.edit_income_day_previous, "field 'mPreviousDayImageView'");
    target.mPreviousDayImageView = finder.castView(view, R.id.edit_income_day_previous, "field 'mPreviousDayImageView'");
    view = finder.findRequiredView(source, R.id.edit_income_day_next, "field 'mNextDayImageView'");
    target.mNextDayImageView = finder.castView(view, R.id.edit_income_day_next, "field 'mNextDayImageView'");
    view = finder.findRequiredView(source, R.id.edit_income_day, "field 'mIncomeDayTextView'");
    target.mIncomeDayTextView = finder.castView(view, R.id.edit_income_day, "field 'mIncomeDayTextView'");
    view = finder.findRequiredView(source, R.id.edit_income_note_edittext, "field 'mIncomeNoteEditText'");
    target.mIncomeNoteEditText = finder.castView(view, R.id.edit_income_note_edittext, "field 'mIncomeNoteEditText'");
    view = finder.findRequiredView(source, R.id.edit_income_delete, "field 'mEditIncomeDeleteTextView'");
    target.mEditIncomeDeleteTextView = view;
  }

  /**
   * This method must mirror bind field for field: any field added to bind needs a matching null
   * here, or the activity keeps holding that view.
   */
  @Override public void unbind(EditIncomeActivity target) {
    target.mCurrencyCodeTextView = null;
    target.mMoneyEditText = null;
    target.mCalculatorImageView = null;
    target.mTagsCompletionView = null;
    target.mTagsEmptyItemView = null;
    target.mTagsSelectionItemView = null;
    target.mTagsSelectionView = null;
    target.mSavingsAccountMoneyItem = null;
    target.mExpenseAccountMoneyItem = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mIncomeDayTextView = null;
    target.mIncomeNoteEditText = null;
    target.mEditIncomeDeleteTextView = null;
  }
}
