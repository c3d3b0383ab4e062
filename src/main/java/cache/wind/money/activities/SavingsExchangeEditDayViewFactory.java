package cache.wind.money.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class SavingsExchangeEditDayViewFactory implements ViewSwitcher.ViewFactory {
    private final SavingsExchangeEditBalanceBinder parent;

    SavingsExchangeEditDayViewFactory(final SavingsExchangeEditBalanceBinder parent){
        this.parent = parent;
    }

    @Override
    public View makeView() {
        final LayoutInflater inflater = parent.parent.parent.activity.getLayoutInflater();
        return inflater.inflate(R.layout.deposit_date, parent.parent.parent.activity.mSavingsAccountCurrencyExchangeDayTextView, false);
    }
}
