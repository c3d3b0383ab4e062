/*
 * Rx filter predicate that keeps only non-null menu items, so later steps need no null check.
 */
package cache.wind.money.fragments;

import android.view.MenuItem;

class MenuItemPresenceFunc implements rx.functions.Func1<MenuItem, Boolean> {

    final BalancesFragment fragment;

    MenuItemPresenceFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(MenuItem item) {
        return item != null;
    }
}
