package cache.wind.money.activities;

import android.view.MenuItem;

class ToolbarMenuAction implements c.c.b_2 {
    final BalanceBinder binder;

    ToolbarMenuAction(BalanceBinder binder) {
        this.binder = binder;
    }

    public void a(MenuItem item) {
        ExpenseAccountCurrencyExchangeEditActivity.onMenuItemClicked(this.binder.mergeTask.callback.activity, item);
    }

    @Override
    public void a(Object o) {
        a((MenuItem) o);
    }
}
