/*
 * Forwards each menu item from an Rx stream straight to the held activity's handleMenuItem. The
 * raw Object overload casts to MenuItem first.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class ExpenseExchangeMenuItemAction implements rx.functions.Action1 {
    final ExpenseAccountCurrencyExchangeActivity activity;

    ExpenseExchangeMenuItemAction(ExpenseAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    public void call(MenuItem menuItem) {
        this.activity.handleMenuItem(menuItem);
    }

    @Override
    public void call(Object o) {
        call((MenuItem) o);
    }
}
