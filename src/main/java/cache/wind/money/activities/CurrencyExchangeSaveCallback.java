/*
 * Reacts to a finished currency exchange by posting the result on the app event bus and leaving
 * the screen.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class CurrencyExchangeSaveCallback implements rx.functions.Action1<Balance[]> {
  final ExpenseAccountCurrencyExchangeActivity activity;

  CurrencyExchangeSaveCallback(ExpenseAccountCurrencyExchangeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Balance[] balances) {
    onCurrencyExchangeSaved(balances);
  }

  public void onCurrencyExchangeSaved(Balance[] newBalances) {
    // Only a two-element result counts, and only the deducted first row is posted. A null or
    // differently sized array is ignored and the screen stays open.
    if (null != newBalances && newBalances.length == 2) {
      EventBusProvider.getEventBus().post(newBalances[0]);
      activity.onBackPressed();
    }
  }
}
