package cache.wind.money.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

class DayTextViewFactory3 implements ViewSwitcher.ViewFactory {
    private final BalancesLoadedCallback2 parent;

    DayTextViewFactory3(final BalancesLoadedCallback2 parent){
        this.parent = parent;
    }

    @Override
    public View makeView() {
        final LayoutInflater inflater = parent.parent.parent.activity.getLayoutInflater();
        return inflater.inflate(2130968709, parent.parent.parent.activity.mSavingsAccountCurrencyExchangeDayTextView, false);
    }
}
