/*
 * Typed Void action that, on each tap, records the from-currency view as the activity's pending
 * currency view and then passes it to handleClick.
 */
package cache.wind.money.activities;

class ExpenseExchangeFromCurrencyClickAction implements rx.functions.Action1<Void> {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseExchangeFromCurrencyClickAction(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void aVoid) {
    onFromCurrencyClicked(aVoid);
  }

  public void onFromCurrencyClicked(Void aVoid) {
    // Set before handleClick, so the pending view is already the from-currency view while the
    // click is handled.
    owner.pendingCurrencyView = owner.fromCurrencyView;
    owner.handleClick(owner.pendingCurrencyView);
  }
}
