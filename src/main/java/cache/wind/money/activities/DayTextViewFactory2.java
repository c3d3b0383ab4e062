package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

class DayTextViewFactory2 implements ViewSwitcher.ViewFactory {

    final SavingsAccountCurrencyExchangeActivity activity;

    DayTextViewFactory2(SavingsAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public View makeView() {
        return this.activity.getLayoutInflater().inflate(2130968709,
                this.activity.mSavingsAccountCurrencyExchangeDayTextView, false);
    }


}
