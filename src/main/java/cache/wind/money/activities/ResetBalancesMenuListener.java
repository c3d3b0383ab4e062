package cache.wind.money.activities;

import android.view.MenuItem;

import c.c.b_2;

class ResetBalancesMenuListener implements b_2 {

    final ResetBalancesLoadCallback parent;

    ResetBalancesMenuListener(ResetBalancesLoadCallback parent) {
        this.parent = parent;
    }

    public void onMenuItemClicked(MenuItem menuItem) {
        this.parent.activity.saveBalances(menuItem);
    }

    @Override
    public void a(Object o) {
        onMenuItemClicked((MenuItem) o);
    }
}
