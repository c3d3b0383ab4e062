package cache.wind.money.activities;

class SavingsAccountSelectAction implements rx.functions.Action1<Void> {
  final ExpenseAccountCurrencyExchangeActivity owner;

  SavingsAccountSelectAction(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void aVoid) {
    onSavingsAccountSelected(aVoid);
  }

  public void onSavingsAccountSelected(Void aVoid) {
    owner.pendingCurrencyView = owner.fromCurrencyView;
    owner.handleClick(owner.pendingCurrencyView);
  }
}
