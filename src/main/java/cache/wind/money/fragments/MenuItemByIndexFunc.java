/*
 * Maps an index to the item at that position in the stored menu. The index must lie between zero
 * and the item count minus one.
 */
package cache.wind.money.fragments;

import android.view.Menu;
import android.view.MenuItem;

class MenuItemByIndexFunc implements rx.functions.Func1<Integer, MenuItem> {

    final BalancesFragment fragment;
    final Menu menu;

    MenuItemByIndexFunc(BalancesFragment fragment, Menu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    @Override
    public MenuItem call(Integer index) {
        return menu.getItem(index);
    }
}
