/*
 * Typed Void action that, on each tap, records the to-currency view as the activity's pending
 * currency view and then passes it to handleClick.
 */
package cache.wind.money.activities;

class ExpenseExchangeToCurrencyClickAction implements rx.functions.Action1<Void> {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseExchangeToCurrencyClickAction(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void aVoid) {
    onToCurrencyClicked(aVoid);
  }

  public void onToCurrencyClicked(Void aVoid) {
    // Set before handleClick, so the pending view is already the to-currency view while the click
    // is handled.
    owner.pendingCurrencyView = owner.toCurrencyView;
    owner.handleClick(owner.pendingCurrencyView);
  }
}
