package cache.wind.money.activities;

import android.view.MenuItem;

class MenuItemAction2 implements rx.functions.Action1 {
    final ExpenseAccountCurrencyExchangeActivity activity;

    MenuItemAction2(ExpenseAccountCurrencyExchangeActivity activity) {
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
