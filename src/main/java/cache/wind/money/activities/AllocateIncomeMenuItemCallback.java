/*
 * Adapts an untyped RxJava action to the activity's save handler: each emitted item is cast to a
 * MenuItem and passed to onSaveSelected.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class AllocateIncomeMenuItemCallback implements rx.functions.Action1 {
    final AllocateIncomeActivity activity;

    AllocateIncomeMenuItemCallback(AllocateIncomeActivity activity) {
        this.activity = activity;
    }

    public void handleMenuItem(MenuItem menuItem) {
        activity.onSaveSelected(menuItem);
    }

    @Override
    public void call(Object o) {
        handleMenuItem((MenuItem) o);
    }
}
