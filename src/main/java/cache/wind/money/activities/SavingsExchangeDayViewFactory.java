/*
 * Supplies the views a ViewSwitcher shows for the exchange day, each inflated from the deposit
 * date layout with the activity's day switcher used for layout parameters only.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class SavingsExchangeDayViewFactory implements ViewSwitcher.ViewFactory {

    final SavingsAccountCurrencyExchangeActivity activity;

    SavingsExchangeDayViewFactory(SavingsAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public View makeView() {
        return this.activity.getLayoutInflater().inflate(R.layout.deposit_date,
                this.activity.mSavingsAccountCurrencyExchangeDayTextView, false);
    }


}
