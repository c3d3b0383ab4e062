package cache.wind.money.activities;

import android.view.MenuItem;

import c.c.b_2;

class MainMenuItemListener implements b_2 {

    final MainActivity activity;

    MainMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onMenuItemSelected(MenuItem menuItem) {

        activity.pendingIndex = menuItem.getItemId();

        activity.mDrawerLayout.f(8388611); // close nav

    }

    @Override
    public void a(Object o) {
        onMenuItemSelected((MenuItem) o);
    }
}
