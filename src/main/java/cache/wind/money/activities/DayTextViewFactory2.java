package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class DayTextViewFactory2 implements ViewSwitcher.ViewFactory {

    final SavingsAccountCurrencyExchangeActivity activity;

    DayTextViewFactory2(SavingsAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public View makeView() {
        return this.activity.getLayoutInflater().inflate(R.layout.deposit_date,
                this.activity.mSavingsAccountCurrencyExchangeDayTextView, false);
    }


}
