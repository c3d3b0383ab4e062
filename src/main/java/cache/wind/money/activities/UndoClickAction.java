package cache.wind.money.activities;

class UndoClickAction implements c.c.b_2<Void> {
  final WithdrawalDataBinder owner;

  UndoClickAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void a(Void event) {
    onUndoClick(event);
  }

  public void onUndoClick(Void event) {
    owner.activity.handleClick(owner.activity.mWithdrawalUndoTextView);
  }
}
