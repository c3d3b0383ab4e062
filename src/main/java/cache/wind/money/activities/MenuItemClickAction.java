package cache.wind.money.activities;

import android.view.MenuItem;

class MenuItemClickAction implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    MenuItemClickAction(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.handleMenuItem((MenuItem) o);
    }
}
