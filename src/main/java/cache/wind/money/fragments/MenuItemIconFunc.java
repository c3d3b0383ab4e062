package cache.wind.money.fragments;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

class MenuItemIconFunc implements c.c.f<MenuItem, Drawable> {

    final BalancesFragment fragment;

    MenuItemIconFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Drawable a(MenuItem item) {
        return item.getIcon();
    }
}
