package cache.wind.money.activities;

import android.view.MenuItem;

class MenuItemConsumer implements rx.functions.Action1 {
    final DepositViewsInitializer owner;

    MenuItemConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    public void onMenuItemSelected(MenuItem item) {
        EditDepositActivity.access$2500(owner.owner.parent.activity, item);
    }

    @Override
    public void call(Object o) {
        onMenuItemSelected((MenuItem) o);
    }
}
