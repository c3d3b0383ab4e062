package cache.wind.money.activities;

import android.view.MenuItem;

class MenuItemConsumer implements c.c.b_2 {
    final DepositViewsInitializer owner;

    MenuItemConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    public void onMenuItemSelected(MenuItem item) {
        EditDepositActivity.access$2500(owner.owner.parent.activity, item);
    }

    @Override
    public void a(Object o) {
        onMenuItemSelected((MenuItem) o);
    }
}
