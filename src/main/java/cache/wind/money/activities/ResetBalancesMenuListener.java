/*
 * Passes any toolbar menu click on the reset-balances screen to the activity's saveBalances,
 * handing over the clicked item.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

import rx.functions.Action1;

class ResetBalancesMenuListener implements Action1 {

    final ResetBalancesLoadCallback parent;

    ResetBalancesMenuListener(ResetBalancesLoadCallback parent) {
        this.parent = parent;
    }

    public void onMenuItemClicked(MenuItem menuItem) {
        this.parent.activity.saveBalances(menuItem);
    }

    @Override
    public void call(Object o) {
        onMenuItemClicked((MenuItem) o);
    }
}
