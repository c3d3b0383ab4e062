/*
 * Rebuilds the withdrawal screen's options menu on every change to the total amount text. It
 * reaches the activity through the WithdrawalDataBinder that created it.
 */
package cache.wind.money.activities;

class MoneyTextChangeAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
  final WithdrawalDataBinder owner;

  MoneyTextChangeAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    onMoneyTextChanged(event);
  }

  public void onMoneyTextChanged(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    owner.activity.supportInvalidateOptionsMenu();
  }
}
