/*
 * Opens the income editor from a menu item on the income detail screen. It passes the displayed
 * balance as an extra keyed by the Balance class name and starts it through the activity's
 * animated start helper.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.view.MenuItem;

import rx.functions.Action1;

import cache.wind.money.daos.Balance;

class EditIncomeMenuListener implements Action1 {

    final IncomeDetailActivity activity;

    EditIncomeMenuListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    public void openEditIncome(MenuItem menuItem) {
        final Intent intent = new Intent(activity, EditIncomeActivity.class);
        intent.putExtra(Balance.class.getName(), activity.balance);
        activity.startActivityAnimated(intent);
    }

    @Override
    public void call(Object o) {
        openEditIncome((MenuItem) o);
    }
}
