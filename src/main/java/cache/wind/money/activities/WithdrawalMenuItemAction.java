package cache.wind.money.activities;

import android.view.MenuItem;

import c.c.b_2;

class WithdrawalMenuItemAction implements b_2 {

    final WithdrawalActivity activity;

    WithdrawalMenuItemAction(WithdrawalActivity activity) {
        this.activity = activity;
    }

    public void a(MenuItem menuItem) {
        activity.handleMenuItem(menuItem);
    }

    @Override
    public void a(Object menuItem) {
        a((MenuItem) menuItem);
    }
}
