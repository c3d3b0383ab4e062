/*
 * Rx action that invalidates the owner activity's options menu on every text-change event, so the
 * menu is rebuilt. The event contents are ignored.
 */
package cache.wind.money.activities;

class EditTransferTextAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
  final LoadTransferBalancesAction owner;

  EditTransferTextAction(LoadTransferBalancesAction owner) {
    this.owner = owner;
  }

  @Override
  public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    owner.activity.supportInvalidateOptionsMenu();
  }
}
