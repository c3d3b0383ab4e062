/*
 * Sends each selected toolbar menu item to the withdrawal activity's menu handler, reached through
 * the binder.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class EditWithdrawalMenuItemAction implements rx.functions.Action1<MenuItem> {
  final WithdrawalDataBinder owner;

  EditWithdrawalMenuItemAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  public void onMenuItemSelected(MenuItem menuItem) {
    owner.activity.handleMenuItem(menuItem);
  }

  @Override
  public void call(MenuItem menuItem) {
    onMenuItemSelected(menuItem);
  }
}
