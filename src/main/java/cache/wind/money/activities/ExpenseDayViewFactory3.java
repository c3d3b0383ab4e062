package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class ExpenseDayViewFactory3 implements ViewSwitcher.ViewFactory {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseDayViewFactory3(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public View makeView() {
    return owner.getLayoutInflater().inflate(R.layout.activity_edit_bank_account_withdraw_day, owner.mExpenseAccountCurrencyExchangeDayTextView, false);
  }
}
