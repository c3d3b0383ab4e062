/*
 * Wires an EditExpenseActivity to its layout: bind looks up twelve views by resource id in the
 * given source and stores them in the activity's fields, and unbind clears the same twelve fields.
 * The quoted field names passed with each lookup only label it, so a failed lookup or cast can be
 * reported against the field it was meant for.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cache.wind.money.R;

public class EditExpenseActivity$$ViewBinder implements ButterKnife.ViewBinder<EditExpenseActivity> {
  /**
   * ButterKnife's findRequiredView fails rather than returning null when the id is absent from
   * source; castView then converts the found View to the field's declared type, such as EditText
   * or TextSwitcher.
   */
  @Override public void bind(Finder finder, final EditExpenseActivity target, Object source) {
    target.mCurrencyCodeTextView = finder.castView(finder.findRequiredView(source, R.id.currency_code_TextView, "field 'mCurrencyCodeTextView'"), R.id.currency_code_TextView, "field 'mCurrencyCodeTextView'");
    target.mMoneyEditText = finder.castView(finder.findRequiredView(source, R.id.money_EditText, "field 'mMoneyEditText'"), R.id.money_EditText, "field 'mMoneyEditText'");
    target.mCalculatorImageView = finder.castView(finder.findRequiredView(source, R.id.mCalculatorImageView, "field 'mCalculatorImageView'"), R.id.mCalculatorImageView, "field 'mCalculatorImageView'");
    target.mTagsCompletionView = finder.castView(finder.findRequiredView(source, R.id.mExpenseTagsCompletionView, "field 'mTagsCompletionView'"), R.id.mExpenseTagsCompletionView, "field 'mTagsCompletionView'");
    // Fields declared as plain View (this one, the selection row below and the delete view) are
    // assigned directly, with no cast.
    target.mTagsEmptyItemView = finder.findRequiredView(source, R.id.mTagsEmptyItemView, "field 'mTagsEmptyItemView'");
    target.mTagsSelectionItemView = finder.findRequiredView(source, R.id.mTagsSelectionItemView, "field 'mTagsSelectionItemView'");
    target.mTagsSelectionView = finder.castView(finder.findRequiredView(source, R.id.mTagsSelectionView, "field 'mTagsSelectionView'"), R.id.mTagsSelectionView, "field 'mTagsSelectionView'");
    target.mPreviousDayImageView = finder.castView(finder.findRequiredView(source, R.id.mPreviousDayImageView, "field 'mPreviousDayImageView'"), R.id.mPreviousDayImageView, "field 'mPreviousDayImageView'");
    target.mNextDayImageView = finder.castView(finder.findRequiredView(source, R.id.mNextDayImageView, "field 'mNextDayImageView'"), R.id.mNextDayImageView, "field 'mNextDayImageView'");
    target.mExpenseDayTextView = finder.castView(finder.findRequiredView(source, R.id.mExpenseDayTextView, "field 'mExpenseDayTextView'"), R.id.mExpenseDayTextView, "field 'mExpenseDayTextView'");
    target.mExpenseNoteEditText = finder.castView(finder.findRequiredView(source, R.id.mExpenseNoteEditText, "field 'mExpenseNoteEditText'"), R.id.mExpenseNoteEditText, "field 'mExpenseNoteEditText'");
    target.mEditExpenseDeleteTextView = finder.findRequiredView(source, R.id.mEditExpenseDeleteTextView, "field 'mEditExpenseDeleteTextView'");
  }

  /**
   * Sets every field assigned in bind back to null so the activity stops holding the views; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(EditExpenseActivity target) {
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
    target.mEditExpenseDeleteTextView = null;
  }
}
