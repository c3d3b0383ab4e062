package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CreateIncomeActivity$$ViewBinder implements ViewBinder<CreateIncomeActivity> {

	@Override
	public void bind(final Finder finder, final CreateIncomeActivity target, Object source) {
		target.mCurrencyCodeTextView = finder.castView((View) finder.findRequiredView(source, 2131558784, "field 'mCurrencyCodeTextView'"), 2131558784,
				"field 'mCurrencyCodeTextView'");
		target.mMoneyEditText = finder.castView((View) finder.findRequiredView(source, 2131558759, "field 'mMoneyEditText'"), 2131558759,
				"field 'mMoneyEditText'");
		target.mCalculatorImageView = finder.castView((View) finder.findRequiredView(source, 2131558470, "field 'mCalculatorImageView'"), 2131558470,
				"field 'mCalculatorImageView'");
		target.mTagsCompletionView = finder.castView((View) finder.findRequiredView(source, 2131558555, "field 'mTagsCompletionView'"), 2131558555,
				"field 'mTagsCompletionView'");
		target.mTagsEmptyItemView = (View) finder.findRequiredView(source, 2131558558, "field 'mTagsEmptyItemView'");
		target.mTagsSelectionItemView = (View) finder.findRequiredView(source, 2131558556, "field 'mTagsSelectionItemView'");
		target.mTagsSelectionView = finder.castView((View) finder.findRequiredView(source, 2131558557, "field 'mTagsSelectionView'"), 2131558557,
				"field 'mTagsSelectionView'");
		target.mPreviousDayImageView = finder.castView((View) finder.findRequiredView(source, 2131558559, "field 'mPreviousDayImageView'"), 2131558559,
				"field 'mPreviousDayImageView'");
		target.mNextDayImageView = finder.castView((View) finder.findRequiredView(source, 2131558561, "field 'mNextDayImageView'"), 2131558561,
				"field 'mNextDayImageView'");
		target.mIncomeDayTextView = finder.castView((View) finder.findRequiredView(source, 2131558560, "field 'mIncomeDayTextView'"), 2131558560,
				"field 'mIncomeDayTextView'");
		target.mIncomeNoteEditText = finder.castView((View) finder.findRequiredView(source, 2131558562, "field 'mIncomeNoteEditText'"), 2131558562,
				"field 'mIncomeNoteEditText'");
	}

	@Override
	public void unbind(CreateIncomeActivity target) {
		target.mCurrencyCodeTextView = null;
		target.mMoneyEditText = null;
		target.mCalculatorImageView = null;
		target.mTagsCompletionView = null;
		target.mTagsEmptyItemView = null;
		target.mTagsSelectionItemView = null;
		target.mTagsSelectionView = null;
		target.mPreviousDayImageView = null;
		target.mNextDayImageView = null;
		target.mIncomeDayTextView = null;
		target.mIncomeNoteEditText = null;
	}
}
