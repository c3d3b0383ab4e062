/*
 * Sends each selected toolbar menu item on the edit-deposit screen to the activity's
 * handleMenuItem, reaching the activity through the chain of owning consumers.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class MenuItemConsumer implements rx.functions.Action1 {
    final DepositViewsInitializer owner;

    MenuItemConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    public void onMenuItemSelected(MenuItem item) {
        owner.owner.parent.activity.handleMenuItem(item);
    }

    @Override
    public void call(Object o) {
        onMenuItemSelected((MenuItem) o);
    }
}
