package cache.wind.money.activities;

import android.view.MenuItem;

class MenuItemAction2 implements c.c.b_2 {
    final ExpenseAccountCurrencyExchangeActivity activity;

    MenuItemAction2(ExpenseAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    public void a(MenuItem menuItem) {
        ExpenseAccountCurrencyExchangeActivity.onMenuItemClicked(this.activity, menuItem);
    }

    @Override
    public void a(Object o) {
        a((MenuItem) o);
    }
}
