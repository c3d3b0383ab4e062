package cache.wind.money.fragments;

import android.view.MenuItem;

class MenuItemPresenceFunc implements c.c.f<MenuItem, Boolean> {

    final BalancesFragment fragment;

    MenuItemPresenceFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean a(MenuItem item) {
        return item != null;
    }
}
