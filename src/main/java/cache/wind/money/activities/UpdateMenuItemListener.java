/*
 * Forwards each menu item selected on the update-value screen to that screen's menu handler
 * unchanged.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class UpdateMenuItemListener implements rx.functions.Action1<MenuItem> {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateMenuItemListener(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void call(MenuItem menuItem) {
        updateTotalAccountValueActivity.handleMenuItem(menuItem);
    }
}
