package cache.wind.money.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class DayTextViewFactory3 implements ViewSwitcher.ViewFactory {
    private final BalancesLoadedCallback2 parent;

    DayTextViewFactory3(final BalancesLoadedCallback2 parent){
        this.parent = parent;
    }

    @Override
    public View makeView() {
        final LayoutInflater inflater = parent.parent.parent.activity.getLayoutInflater();
        return inflater.inflate(R.layout.deposit_date, parent.parent.parent.activity.mSavingsAccountCurrencyExchangeDayTextView, false);
    }
}
