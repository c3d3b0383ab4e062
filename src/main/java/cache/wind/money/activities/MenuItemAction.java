package cache.wind.money.activities;

import android.view.MenuItem;

class MenuItemAction implements c.c.b_2<MenuItem> {
  final WithdrawalDataBinder owner;

  MenuItemAction(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  public void onMenuItemSelected(MenuItem menuItem) {
    owner.activity.handleMenuItem(menuItem);
  }

  @Override
  public void a(MenuItem menuItem) {
    onMenuItemSelected(menuItem);
  }
}
