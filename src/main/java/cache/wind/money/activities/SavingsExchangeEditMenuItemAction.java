/*
 * Passes each toolbar menu item click straight to the activity's handleMenuItem, reaching the
 * activity through the binder and its parents.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class SavingsExchangeEditMenuItemAction implements rx.functions.Action1<MenuItem> {
    private final SavingsExchangeEditBalanceBinder parent;

    SavingsExchangeEditMenuItemAction(final SavingsExchangeEditBalanceBinder parent){
        this.parent = parent;
    }

    @Override
    public void call(final MenuItem item) {
        parent.parent.parent.activity.handleMenuItem(item);
    }
}
