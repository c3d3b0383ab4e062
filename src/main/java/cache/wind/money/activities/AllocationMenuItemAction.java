/*
 * Forwards each emitted menu item to the activity's save handler; the Object overload casts to
 * MenuItem and delegates.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

import rx.functions.Action1;

class AllocationMenuItemAction implements Action1 {

    final AllocationAdjustmentActivity activity;

    AllocationMenuItemAction(AllocationAdjustmentActivity activity) {
        this.activity = activity;
    }

    public void call(MenuItem menuItem) {
        activity.onSaveSelected(menuItem);
    }

    @Override
    public void call(Object menuItem) {
        call((MenuItem) menuItem);
    }
}
