package cache.wind.money.activities;

import android.view.MenuItem;

import c.c.b_2;

class AllocationMenuItemAction implements b_2 {

    final AllocationAdjustmentActivity activity;

    AllocationMenuItemAction(AllocationAdjustmentActivity activity) {
        this.activity = activity;
    }

    public void a(MenuItem menuItem) {
        activity.onSaveSelected(menuItem);
    }

    @Override
    public void a(Object menuItem) {
        a((MenuItem) menuItem);
    }
}
