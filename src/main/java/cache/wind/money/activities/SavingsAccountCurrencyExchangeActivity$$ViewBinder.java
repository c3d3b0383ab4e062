package cache.wind.money.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class SavingsAccountCurrencyExchangeActivity$$ViewBinder implements ViewBinder<SavingsAccountCurrencyExchangeActivity> {
    public void bind(Finder finder, final SavingsAccountCurrencyExchangeActivity target,
                     Object source) {
        target.mSavingsAccountCurrencyExchangeItemView =
                (View) finder.findRequiredView(source, R.id.savings_account_currency_exchange_item_view,
                        "field 'mSavingsAccountCurrencyExchangeItemView'");
        target.mSavingsAccountCurrencyExchangeFromLayout =
                (View) finder.findRequiredView(source, R.id.savings_account_currency_exchange_from_layout,
                        "field 'mSavingsAccountCurrencyExchangeFromLayout'");
        target.mSavingsAccountCurrencyExchangeToLayout =
                (View) finder.findRequiredView(source, R.id.savings_account_currency_exchange_to_layout,
                        "field 'mSavingsAccountCurrencyExchangeToLayout'");
        target.mTips1TextView =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.savings_account_currency_exchange_tips_1,
                        "field 'mTips1TextView'"), R.id.savings_account_currency_exchange_tips_1, "field 'mTips1TextView'");
        target.mTips2TextView =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.savings_account_currency_exchange_tips_2,
                        "field 'mTips2TextView'"), R.id.savings_account_currency_exchange_tips_2, "field 'mTips2TextView'");
        target.mPreviousDayImageView =
                (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.savings_account_currency_exchange_day_backward,
                        "field 'mPreviousDayImageView'"), R.id.savings_account_currency_exchange_day_backward, "field " +
                        "'mPreviousDayImageView'");
        target.mNextDayImageView =
                (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.savings_account_currency_exchange_day_forward,
                        "field 'mNextDayImageView'"), R.id.savings_account_currency_exchange_day_forward, "field 'mNextDayImageView'");
        target.mSavingsAccountCurrencyExchangeDayTextView =
                (TextSwitcher) finder.castView((View) finder.findRequiredView(source, R.id.savings_account_currency_exchange_day_text,
                        "field 'mSavingsAccountCurrencyExchangeDayTextView'"), R.id.savings_account_currency_exchange_day_text, "field " +
                        "'mSavingsAccountCurrencyExchangeDayTextView'");
    }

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
