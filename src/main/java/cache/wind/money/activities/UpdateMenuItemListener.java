package cache.wind.money.activities;

import android.view.MenuItem;

class UpdateMenuItemListener implements c.c.b_2<MenuItem> {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateMenuItemListener(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void a(MenuItem menuItem) {
        updateTotalAccountValueActivity.onMenuItemClicked(menuItem);
    }
}
