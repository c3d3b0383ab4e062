/*
 * Forwards each menu item from an Rx stream to the exchange activity's handleMenuItem. The
 * activity is reached through the binder's mergeTask and callback chain.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class ExpenseExchangeEditMenuItemAction implements rx.functions.Action1 {
    final ExpenseExchangeEditBalanceBinder binder;

    ExpenseExchangeEditMenuItemAction(ExpenseExchangeEditBalanceBinder binder) {
        this.binder = binder;
    }

    public void call(MenuItem item) {
        this.binder.mergeTask.callback.activity.handleMenuItem(item);
    }

    /**
     * The raw Action1 passes an Object, so this casts it to MenuItem. A value of any other type
     * throws ClassCastException.
     */
    @Override
    public void call(Object o) {
        call((MenuItem) o);
    }
}
