/*
 * On a drawer menu selection, records the item id and closes the drawer. The action itself runs
 * later in the drawer toggle's close callback, which reads and resets this id.
 */
package cache.wind.money.activities;

import android.support.v4.view.GravityCompat;
import android.view.MenuItem;

import rx.functions.Action1;

class MainMenuItemListener implements Action1 {

    final MainActivity activity;

    MainMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onMenuItemSelected(MenuItem menuItem) {

        activity.pendingMenuItemId = menuItem.getItemId();

        activity.mDrawerLayout.closeDrawer(GravityCompat.START); // close nav

    }

    @Override
    public void call(Object o) {
        onMenuItemSelected((MenuItem) o);
    }
}
