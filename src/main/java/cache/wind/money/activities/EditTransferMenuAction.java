/*
 * Rx action that passes each emitted menu item to handleMenuItem on the activity held by the
 * owning LoadTransferBalancesAction.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class EditTransferMenuAction implements rx.functions.Action1<MenuItem> {
  final LoadTransferBalancesAction owner;

  EditTransferMenuAction(LoadTransferBalancesAction owner) {
    this.owner = owner;
  }

  @Override
  public void call(MenuItem menuItem) {
    owner.activity.handleMenuItem(menuItem);
  }
}
