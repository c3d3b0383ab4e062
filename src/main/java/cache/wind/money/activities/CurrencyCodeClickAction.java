package cache.wind.money.activities;

class CurrencyCodeClickAction implements c.c.b_2<Void> {
  final WithdrawalDataBinder owner;

  CurrencyCodeClickAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void a(Void aVoid) {
    onCurrencyCodeClick(aVoid);
  }

  public void onCurrencyCodeClick(Void event) {
    owner.activity.handleClick(owner.activity.mCurrencyCodeTextView);
  }
}
