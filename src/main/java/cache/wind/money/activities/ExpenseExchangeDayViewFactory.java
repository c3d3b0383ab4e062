/*
 * Builds views for the exchange day switcher by inflating a new deposit_date layout, using the day
 * view only for layout parameters.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class ExpenseExchangeDayViewFactory implements ViewSwitcher.ViewFactory {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseExchangeDayViewFactory(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public View makeView() {
    return owner.getLayoutInflater().inflate(R.layout.deposit_date, owner.mExpenseAccountCurrencyExchangeDayTextView, false);
  }
}
