package cache.wind.money.activities;

class ExpenseAccountSelectAction implements c.c.b_2<Void> {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseAccountSelectAction(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void a(Void aVoid) {
    onExpenseAccountSelected(aVoid);
  }

  public void onExpenseAccountSelected(Void aVoid) {
    owner.pendingCurrencyView = owner.toCurrencyView;
    owner.handleClick(owner.pendingCurrencyView);
  }
}
