package cache.wind.money.activities;

class ExpenseAccountSelectAction implements rx.functions.Action1<Void> {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseAccountSelectAction(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void aVoid) {
    onExpenseAccountSelected(aVoid);
  }

  public void onExpenseAccountSelected(Void aVoid) {
    owner.pendingCurrencyView = owner.toCurrencyView;
    owner.handleClick(owner.pendingCurrencyView);
  }
}
