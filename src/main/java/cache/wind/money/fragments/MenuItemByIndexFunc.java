package cache.wind.money.fragments;

import android.view.Menu;
import android.view.MenuItem;

class MenuItemByIndexFunc implements c.c.f<Integer, MenuItem> {

    final BalancesFragment fragment;
    final Menu menu;

    MenuItemByIndexFunc(BalancesFragment fragment, Menu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    @Override
    public MenuItem a(Integer integer) {
        return menu.getItem(integer);
    }
}
