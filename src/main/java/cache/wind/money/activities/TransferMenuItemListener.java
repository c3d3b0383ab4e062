package cache.wind.money.activities;

import android.view.MenuItem;

class TransferMenuItemListener implements c.c.b_2<MenuItem> {
    final TransferActivity transferActivity;

    TransferMenuItemListener(TransferActivity transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void a(MenuItem menuItem) {
        transferActivity.onMenuItemClicked(menuItem);
    }
}
