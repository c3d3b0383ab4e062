package cache.wind.money.activities;

class MoneyTextChangeAction implements c.c.b_2<com.jakewharton.rxbinding.c.b_2> {
  final WithdrawalDataBinder owner;

  MoneyTextChangeAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void a(com.jakewharton.rxbinding.c.b_2 event) {
    onMoneyTextChanged(event);
  }

  public void onMoneyTextChanged(com.jakewharton.rxbinding.c.b_2 event) {
    owner.activity.d();
  }
}
