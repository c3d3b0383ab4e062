/*
 * Builds views for the exchange day switcher by inflating deposit_date, with the day view as the
 * layout parent but not attached, leaving attachment to the switcher.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class ExpenseExchangeEditDayViewFactory implements ViewSwitcher.ViewFactory {
    final ExpenseExchangeEditBalanceBinder binder;

    ExpenseExchangeEditDayViewFactory(ExpenseExchangeEditBalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public View makeView() {
        return this.binder.mergeTask.callback.activity.getLayoutInflater().inflate(R.layout.deposit_date, this.binder.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeDayTextView, false);
    }
}
