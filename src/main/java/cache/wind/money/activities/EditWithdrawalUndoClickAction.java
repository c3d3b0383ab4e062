/*
 * Treats each click event as a tap on the withdrawal undo view and passes that view to the
 * activity's click handler.
 */
package cache.wind.money.activities;

class EditWithdrawalUndoClickAction implements rx.functions.Action1<Void> {
  final WithdrawalDataBinder owner;

  EditWithdrawalUndoClickAction(WithdrawalDataBinder owner) {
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
