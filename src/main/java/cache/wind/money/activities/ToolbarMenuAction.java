package cache.wind.money.activities;

import android.view.MenuItem;

class ToolbarMenuAction implements rx.functions.Action1 {
    final BalanceBinder binder;

    ToolbarMenuAction(BalanceBinder binder) {
        this.binder = binder;
    }

    public void call(MenuItem item) {
        this.binder.mergeTask.callback.activity.handleMenuAction(item);
    }

    @Override
    public void call(Object o) {
        call((MenuItem) o);
    }
}
