/*
 * Connects the eleven view fields of a DepositActivity to views found by id in a given source, and
 * later clears them. bind looks up each id as a required view and runs the result through castView
 * whenever the field's type is narrower than View. unbind sets every one of the same fields back
 * to null. Both methods have to stay in step with the annotated field list in the activity.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife;

import cache.wind.money.R;

public class DepositActivity$$ViewBinder implements ButterKnife.ViewBinder<DepositActivity> {
    @Override public void bind(ButterKnife.Finder finder, final DepositActivity target, Object source) {
        // Fields declared as plain View need no cast, so the found view is assigned directly; the
        // quoted text names the field in the error reported when the id is absent.
        target.mDepositItemView = finder.findRequiredView(source, R.id.deposit_item, "field 'mDepositItemView'");
        // castView checks the found view against the field's declared type, here TextView, reusing
        // the id and field description for its error message.
        target.mCurrencyCodeTextView = finder.castView(finder.findRequiredView(source, R.id.currency_code_text, "field 'mCurrencyCodeTextView'"), R.id.currency_code_text, "field 'mCurrencyCodeTextView'");
        target.mMoneyEditText = finder.castView(finder.findRequiredView(source, R.id.deposit, "field 'mMoneyEditText'"), R.id.deposit, "field 'mMoneyEditText'");
        target.mCalculatorImageView = finder.castView(finder.findRequiredView(source, R.id.keyboard, "field 'mCalculatorImageView'"), R.id.keyboard, "field 'mCalculatorImageView'");
        target.mTips1TextView = finder.castView(finder.findRequiredView(source, R.id.tips1_text, "field 'mTips1TextView'"), R.id.tips1_text, "field 'mTips1TextView'");
        target.mTips2TextView = finder.castView(finder.findRequiredView(source, R.id.tips2_text, "field 'mTips2TextView'"), R.id.tips2_text, "field 'mTips2TextView'");
        target.mTips3TextView = finder.castView(finder.findRequiredView(source, R.id.tips3_text, "field 'mTips3TextView'"), R.id.tips3_text, "field 'mTips3TextView'");
        target.mPreviousDayImageView = finder.castView(finder.findRequiredView(source, R.id.previous_day, "field 'mPreviousDayImageView'"), R.id.previous_day, "field 'mPreviousDayImageView'");
        target.mNextDayImageView = finder.castView(finder.findRequiredView(source, R.id.next_day, "field 'mNextDayImageView'"), R.id.next_day, "field 'mNextDayImageView'");
        target.mDepositDayTextView = finder.castView(finder.findRequiredView(source, R.id.deposit_day, "field 'mDepositDayTextView'"), R.id.deposit_day, "field 'mDepositDayTextView'");
        target.mDepositTipsTextCaptionLayoutView = finder.findRequiredView(source, R.id.deposit_tips_text_caption_layout, "field 'mDepositTipsTextCaptionLayoutView'");
    }

    /**
     * Clears every field set by bind, so each one reads as null until bind runs again.
     */
    @Override public void unbind(DepositActivity target) {
        target.mDepositItemView = null;
        target.mCurrencyCodeTextView = null;
        target.mMoneyEditText = null;
        target.mCalculatorImageView = null;
        target.mTips1TextView = null;
        target.mTips2TextView = null;
        target.mTips3TextView = null;
        target.mPreviousDayImageView = null;
        target.mNextDayImageView = null;
        target.mDepositDayTextView = null;
        target.mDepositTipsTextCaptionLayoutView = null;
    }
}
