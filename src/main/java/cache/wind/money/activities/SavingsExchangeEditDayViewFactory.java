/*
 * Makes the views for the edit screen's day switcher by inflating the deposit date layout, with
 * the switcher used for layout parameters but not attached, since the switcher adds each view
 * itself.
 */
package cache.wind.money.activities;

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
        return parent.parent.parent.activity.getLayoutInflater().inflate(R.layout.deposit_date, parent.parent.parent.activity.mSavingsAccountCurrencyExchangeDayTextView, false);
    }
}
