/*
 * Connects TransferActivity's six view fields to the views of its layout and clears them again.
 * bind finds each id in source and casts the result to the field's type, except for the plain-View
 * transfer item. unbind nulls every field.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class TransferActivity$$ViewBinder implements ViewBinder<TransferActivity> {
	/**
	 * A missing id, or a view of the wrong type, makes findRequiredView or castView fail with the
	 * quoted field name.
	 */
	@Override
	public void bind(Finder finder, TransferActivity target, Object source) {
		target.mTransferItemView = finder.findRequiredView(source, R.id.transfer_item_view, "field 'mTransferItemView'");
		target.mCurrencyCodeTextView = finder.castView(finder.findRequiredView(source, R.id.currency_code_text_view, "field 'mCurrencyCodeTextView'"), R.id.currency_code_text_view, "field 'mCurrencyCodeTextView'");
		target.mMoneyEditText = finder.castView(finder.findRequiredView(source, R.id.money_edit_text, "field 'mMoneyEditText'"), R.id.money_edit_text, "field 'mMoneyEditText'");
		target.mCalculatorImageView = finder.castView(finder.findRequiredView(source, R.id.calculator_image_view, "field 'mCalculatorImageView'"), R.id.calculator_image_view, "field 'mCalculatorImageView'");
		target.mTips1TextView = finder.castView(finder.findRequiredView(source, R.id.tips_1_text_view, "field 'mTips1TextView'"), R.id.tips_1_text_view, "field 'mTips1TextView'");
		target.mTips2TextView = finder.castView(finder.findRequiredView(source, R.id.tips_2_text_view, "field 'mTips2TextView'"), R.id.tips_2_text_view, "field 'mTips2TextView'");
	}

	/**
	 * After this runs, any handler that touches these fields gets null.
	 */
	@Override
	public void unbind(TransferActivity target) {
		target.mTransferItemView = null;
		target.mCurrencyCodeTextView = null;
		target.mMoneyEditText = null;
		target.mCalculatorImageView = null;
		target.mTips1TextView = null;
		target.mTips2TextView = null;
	}
}
