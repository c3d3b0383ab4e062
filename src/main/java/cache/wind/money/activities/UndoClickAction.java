package cache.wind.money.activities;

class UndoClickAction implements rx.functions.Action1<Void> {
  final WithdrawalDataBinder owner;

  UndoClickAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void event) {
    onUndoClick(event);
  }

  public void onUndoClick(Void event) {
    owner.activity.handleClick(owner.activity.mWithdrawalUndoTextView);
  }
}
