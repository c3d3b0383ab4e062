/*
 * Passes each emitted menu item to the withdrawal activity's menu handler; the Object overload
 * casts and delegates.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

import rx.functions.Action1;

class WithdrawalMenuItemAction implements Action1 {

    final WithdrawalActivity activity;

    WithdrawalMenuItemAction(WithdrawalActivity activity) {
        this.activity = activity;
    }

    public void call(MenuItem menuItem) {
        activity.handleMenuItem(menuItem);
    }

    @Override
    public void call(Object menuItem) {
        call((MenuItem) menuItem);
    }
}
