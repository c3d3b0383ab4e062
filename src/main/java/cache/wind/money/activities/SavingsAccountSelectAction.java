package cache.wind.money.activities;

class SavingsAccountSelectAction implements c.c.b_2<Void> {
  final ExpenseAccountCurrencyExchangeActivity owner;

  SavingsAccountSelectAction(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void a(Void aVoid) {
    onSavingsAccountSelected(aVoid);
  }

  public void onSavingsAccountSelected(Void aVoid) {
    owner.pendingCurrencyView = owner.fromCurrencyView;
    owner.handleClick(owner.pendingCurrencyView);
  }
}
