package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class EditExpenseActivity$$ViewBinder implements ButterKnife.ViewBinder<EditExpenseActivity> {
  @Override public void bind(Finder finder, final EditExpenseActivity target, Object source) {
    target.mCurrencyCodeTextView = finder.castView((View) finder.findRequiredView(source, 2131558784, "field 'mCurrencyCodeTextView'"), 2131558784, "field 'mCurrencyCodeTextView'");
    target.mMoneyEditText = finder.castView((View) finder.findRequiredView(source, 2131558759, "field 'mMoneyEditText'"), 2131558759, "field 'mMoneyEditText'");
    target.mCalculatorImageView = finder.castView((View) finder.findRequiredView(source, 2131558470, "field 'mCalculatorImageView'"), 2131558470, "field 'mCalculatorImageView'");
    target.mTagsCompletionView = finder.castView((View) finder.findRequiredView(source, 2131558578, "field 'mTagsCompletionView'"), 2131558578, "field 'mTagsCompletionView'");
    target.mTagsEmptyItemView = finder.findRequiredView(source, 2131558581, "field 'mTagsEmptyItemView'");
    target.mTagsSelectionItemView = finder.findRequiredView(source, 2131558579, "field 'mTagsSelectionItemView'");
    target.mTagsSelectionView = finder.castView((View) finder.findRequiredView(source, 2131558580, "field 'mTagsSelectionView'"), 2131558580, "field 'mTagsSelectionView'");
    target.mPreviousDayImageView = finder.castView((View) finder.findRequiredView(source, 2131558582, "field 'mPreviousDayImageView'"), 2131558582, "field 'mPreviousDayImageView'");
    target.mNextDayImageView = finder.castView((View) finder.findRequiredView(source, 2131558584, "field 'mNextDayImageView'"), 2131558584, "field 'mNextDayImageView'");
    target.mExpenseDayTextView = finder.castView((View) finder.findRequiredView(source, 2131558583, "field 'mExpenseDayTextView'"), 2131558583, "field 'mExpenseDayTextView'");
    target.mExpenseNoteEditText = finder.castView((View) finder.findRequiredView(source, 2131558585, "field 'mExpenseNoteEditText'"), 2131558585, "field 'mExpenseNoteEditText'");
    target.mEditExpenseDeleteTextView = finder.findRequiredView(source, 2131558586, "field 'mEditExpenseDeleteTextView'");
  }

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
