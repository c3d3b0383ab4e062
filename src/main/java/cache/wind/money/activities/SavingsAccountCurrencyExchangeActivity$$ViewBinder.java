/*
 * Binds the activity's eight view fields to views found by resource id, and clears them again.
 * bind fills each field from the given source, and unbind sets each one back to null; the ids
 * match the activity's @Bind-annotated fields.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class SavingsAccountCurrencyExchangeActivity$$ViewBinder implements ViewBinder<SavingsAccountCurrencyExchangeActivity> {
    /**
     * findRequiredView fails, quoting the field description, when an id is missing from source, so
     * every listed id must exist in the inflated layout. The first three fields are plain Views
     * and are assigned without a cast.
     */
    public void bind(Finder finder, final SavingsAccountCurrencyExchangeActivity target,
                     Object source) {
        target.mSavingsAccountCurrencyExchangeItemView =
                finder.findRequiredView(source, R.id.savings_account_currency_exchange_item_view,
                        "field 'mSavingsAccountCurrencyExchangeItemView'");
        target.mSavingsAccountCurrencyExchangeFromLayout =
                finder.findRequiredView(source, R.id.savings_account_currency_exchange_from_layout,
                        "field 'mSavingsAccountCurrencyExchangeFromLayout'");
        target.mSavingsAccountCurrencyExchangeToLayout =
                finder.findRequiredView(source, R.id.savings_account_currency_exchange_to_layout,
                        "field 'mSavingsAccountCurrencyExchangeToLayout'");
        // castView also converts the found view to the field's declared type (TextView, ImageView
        // or TextSwitcher), reusing the same id and description for its error message.
        target.mTips1TextView =
                finder.castView(finder.findRequiredView(source, R.id.savings_account_currency_exchange_tips_1,
                        "field 'mTips1TextView'"), R.id.savings_account_currency_exchange_tips_1, "field 'mTips1TextView'");
        target.mTips2TextView =
                finder.castView(finder.findRequiredView(source, R.id.savings_account_currency_exchange_tips_2,
                        "field 'mTips2TextView'"), R.id.savings_account_currency_exchange_tips_2, "field 'mTips2TextView'");
        target.mPreviousDayImageView =
                finder.castView(finder.findRequiredView(source, R.id.savings_account_currency_exchange_day_backward,
                        "field 'mPreviousDayImageView'"), R.id.savings_account_currency_exchange_day_backward, "field " +
                        "'mPreviousDayImageView'");
        target.mNextDayImageView =
                finder.castView(finder.findRequiredView(source, R.id.savings_account_currency_exchange_day_forward,
                        "field 'mNextDayImageView'"), R.id.savings_account_currency_exchange_day_forward, "field 'mNextDayImageView'");
        target.mSavingsAccountCurrencyExchangeDayTextView =
                finder.castView(finder.findRequiredView(source, R.id.savings_account_currency_exchange_day_text,
                        "field 'mSavingsAccountCurrencyExchangeDayTextView'"), R.id.savings_account_currency_exchange_day_text, "field " +
                        "'mSavingsAccountCurrencyExchangeDayTextView'");
    }

    /**
     * Nulls each field that bind assigned, in the same order, so the activity keeps no view
     * references after unbinding; nothing may read these fields afterwards until bind runs again.
     */
    public void unbind(SavingsAccountCurrencyExchangeActivity target) {
        target.mSavingsAccountCurrencyExchangeItemView = null;
        target.mSavingsAccountCurrencyExchangeFromLayout = null;
        target.mSavingsAccountCurrencyExchangeToLayout = null;
        target.mTips1TextView = null;
        target.mTips2TextView = null;
        target.mPreviousDayImageView = null;
        target.mNextDayImageView = null;
        target.mSavingsAccountCurrencyExchangeDayTextView = null;
    }
}
