/*
 * Copies views from an inflated layout into the fields of CreateIncomeActivity and clears them
 * again. bind looks up each required view by its resource id and casts it to the field's declared
 * type wherever that type is narrower than View. unbind sets the same eleven fields back to null.
 * bind belongs after the layout is in place, and unbind belongs where the activity should stop
 * holding its views.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class CreateIncomeActivity$$ViewBinder implements ViewBinder<CreateIncomeActivity> {

	@Override
	public void bind(final Finder finder, final CreateIncomeActivity target, Object source) {
		// findRequiredView fails with the quoted field description when the id is missing from
		// source. castView fails with the same description when the view found is not of the
		// field's type. A layout change that renames or retypes a view therefore shows up here
		// rather than as a null later on.
		target.mCurrencyCodeTextView = finder.castView(finder.findRequiredView(source, R.id.currency_code_TextView, "field 'mCurrencyCodeTextView'"), R.id.currency_code_TextView,
				"field 'mCurrencyCodeTextView'");
		target.mMoneyEditText = finder.castView(finder.findRequiredView(source, R.id.money_EditText, "field 'mMoneyEditText'"), R.id.money_EditText,
				"field 'mMoneyEditText'");
		target.mCalculatorImageView = finder.castView(finder.findRequiredView(source, R.id.mCalculatorImageView, "field 'mCalculatorImageView'"), R.id.mCalculatorImageView,
				"field 'mCalculatorImageView'");
		target.mTagsCompletionView = finder.castView(finder.findRequiredView(source, R.id.activity_create_income_tags_completion, "field 'mTagsCompletionView'"), R.id.activity_create_income_tags_completion,
				"field 'mTagsCompletionView'");
		// The two tag rows are declared as plain View, so no cast is needed and only their
		// presence is checked.
		target.mTagsEmptyItemView = finder.findRequiredView(source, R.id.activity_create_income_tags_empty_item, "field 'mTagsEmptyItemView'");
		target.mTagsSelectionItemView = finder.findRequiredView(source, R.id.activity_create_income_tags_selection_item, "field 'mTagsSelectionItemView'");
		target.mTagsSelectionView = finder.castView(finder.findRequiredView(source, R.id.activity_create_income_tags_selection, "field 'mTagsSelectionView'"), R.id.activity_create_income_tags_selection,
				"field 'mTagsSelectionView'");
		target.mPreviousDayImageView = finder.castView(finder.findRequiredView(source, R.id.activity_create_income_income_date_previous, "field 'mPreviousDayImageView'"), R.id.activity_create_income_income_date_previous,
				"field 'mPreviousDayImageView'");
		target.mNextDayImageView = finder.castView(finder.findRequiredView(source, R.id.activity_create_income_income_date_next, "field 'mNextDayImageView'"), R.id.activity_create_income_income_date_next,
				"field 'mNextDayImageView'");
		target.mIncomeDayTextView = finder.castView(finder.findRequiredView(source, R.id.activity_create_income_income_date, "field 'mIncomeDayTextView'"), R.id.activity_create_income_income_date,
				"field 'mIncomeDayTextView'");
		target.mIncomeNoteEditText = finder.castView(finder.findRequiredView(source, R.id.activity_create_income_income_note, "field 'mIncomeNoteEditText'"), R.id.activity_create_income_income_note,
				"field 'mIncomeNoteEditText'");
	}

	@Override
	public void unbind(CreateIncomeActivity target) {
		// Nulling every bound field drops the activity's references to its views; reading any of
		// them after unbind gives null.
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
