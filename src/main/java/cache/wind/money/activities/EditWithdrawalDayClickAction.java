/*
 * Treats each click event as a tap on the withdrawal day view and passes that view to the
 * activity's click handler.
 */
package cache.wind.money.activities;

class EditWithdrawalDayClickAction implements rx.functions.Action1<Void> {
  final WithdrawalDataBinder owner;

  EditWithdrawalDayClickAction(WithdrawalDataBinder owner) {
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
