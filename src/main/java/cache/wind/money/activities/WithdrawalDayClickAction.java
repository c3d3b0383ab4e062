package cache.wind.money.activities;

class WithdrawalDayClickAction implements c.c.b_2<Void> {
  final WithdrawalDataBinder owner;

  WithdrawalDayClickAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void a(Void event) {
    onWithdrawalDayClick(event);
  }

  public void onWithdrawalDayClick(Void event) {
    owner.activity.handleClick(owner.activity.mWithdrawalDayTextView);
  }
}
