/*
 * Forwards each menu item selected on the transfer screen to that screen's menu handler unchanged.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class TransferMenuItemListener implements rx.functions.Action1<MenuItem> {
    final TransferActivity transferActivity;

    TransferMenuItemListener(TransferActivity transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void call(MenuItem menuItem) {
        transferActivity.handleMenuItem(menuItem);
    }
}
