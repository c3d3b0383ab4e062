package cache.wind.money.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SavingsAccountCurrencyExchangeActivity$$ViewBinder implements ViewBinder<SavingsAccountCurrencyExchangeActivity> {
    public void bind(Finder finder, final SavingsAccountCurrencyExchangeActivity target,
                     Object source) {
        target.mSavingsAccountCurrencyExchangeItemView =
                (View) finder.findRequiredView(source, 2131558661,
                        "field 'mSavingsAccountCurrencyExchangeItemView'");
        target.mSavingsAccountCurrencyExchangeFromLayout =
                (View) finder.findRequiredView(source, 2131558663,
                        "field 'mSavingsAccountCurrencyExchangeFromLayout'");
        target.mSavingsAccountCurrencyExchangeToLayout =
                (View) finder.findRequiredView(source, 2131558665,
                        "field 'mSavingsAccountCurrencyExchangeToLayout'");
        target.mTips1TextView =
                (TextView) finder.castView((View) finder.findRequiredView(source, 2131558662,
                        "field 'mTips1TextView'"), 2131558662, "field 'mTips1TextView'");
        target.mTips2TextView =
                (TextView) finder.castView((View) finder.findRequiredView(source, 2131558664,
                        "field 'mTips2TextView'"), 2131558664, "field 'mTips2TextView'");
        target.mPreviousDayImageView =
                (ImageView) finder.castView((View) finder.findRequiredView(source, 2131558666,
                        "field 'mPreviousDayImageView'"), 2131558666, "field " +
                        "'mPreviousDayImageView'");
        target.mNextDayImageView =
                (ImageView) finder.castView((View) finder.findRequiredView(source, 2131558668,
                        "field 'mNextDayImageView'"), 2131558668, "field 'mNextDayImageView'");
        target.mSavingsAccountCurrencyExchangeDayTextView =
                (TextSwitcher) finder.castView((View) finder.findRequiredView(source, 2131558667,
                        "field 'mSavingsAccountCurrencyExchangeDayTextView'"), 2131558667, "field " +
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
