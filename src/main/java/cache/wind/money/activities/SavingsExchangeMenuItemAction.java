/*
 * Passes each menu item the toolbar emits straight to the exchange activity's handleMenuItem,
 * which decides what the item does.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class SavingsExchangeMenuItemAction implements rx.functions.Action1<MenuItem> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    SavingsExchangeMenuItemAction(final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final MenuItem item) {
        activity.handleMenuItem(item);
    }
}
