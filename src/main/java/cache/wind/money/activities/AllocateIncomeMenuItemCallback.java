package cache.wind.money.activities;

import android.view.MenuItem;

class AllocateIncomeMenuItemCallback implements c.c.b_2 {
    final AllocateIncomeActivity activity;

    AllocateIncomeMenuItemCallback(AllocateIncomeActivity activity) {
        this.activity = activity;
    }

    public void handleMenuItem(MenuItem menuItem) {
        activity.onSaveSelected(menuItem);
    }

    @Override
    public void a(Object o) {
        handleMenuItem((MenuItem) o);
    }
}
