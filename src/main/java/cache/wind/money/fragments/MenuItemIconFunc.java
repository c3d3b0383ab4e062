/*
 * Maps a menu item to its icon. getIcon returns null for an item without an icon, so results may
 * need a null check.
 */
package cache.wind.money.fragments;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

class MenuItemIconFunc implements rx.functions.Func1<MenuItem, Drawable> {

    final BalancesFragment fragment;

    MenuItemIconFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Drawable call(MenuItem item) {
        return item.getIcon();
    }
}
