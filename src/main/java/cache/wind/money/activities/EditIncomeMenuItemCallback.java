/*
 * Sends each selected toolbar menu item to the income activity's menu handler.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class EditIncomeMenuItemCallback implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    EditIncomeMenuItemCallback(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.handleMenuItem((MenuItem) o);
    }
}
