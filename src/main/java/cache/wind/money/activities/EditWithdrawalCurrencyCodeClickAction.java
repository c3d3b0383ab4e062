/*
 * Treats each click event as a tap on the withdrawal currency code view and reaches the activity
 * through the binder.
 */
package cache.wind.money.activities;

class EditWithdrawalCurrencyCodeClickAction implements rx.functions.Action1<Void> {
  final WithdrawalDataBinder owner;

  EditWithdrawalCurrencyCodeClickAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void aVoid) {
    onCurrencyCodeClick(aVoid);
  }

  public void onCurrencyCodeClick(Void event) {
    owner.activity.handleClick(owner.activity.mCurrencyCodeTextView);
  }
}
