package cache.wind.money.activities;

class WithdrawalDayClickAction implements rx.functions.Action1<Void> {
  final WithdrawalDataBinder owner;

  WithdrawalDayClickAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void event) {
    onWithdrawalDayClick(event);
  }

  public void onWithdrawalDayClick(Void event) {
    owner.activity.handleClick(owner.activity.mWithdrawalDayTextView);
  }
}
