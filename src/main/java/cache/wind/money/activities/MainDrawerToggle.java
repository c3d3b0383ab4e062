/*
 * Drawer toggle for the main screen that tidies the UI when the drawer opens and runs the deferred
 * menu choice when it closes. A menu selection only stores its item id in pendingMenuItemId and
 * closes the drawer. onDrawerClosed then maps that id to a page, share, settings or about action
 * and resets it to -1.
 */
package cache.wind.money.activities;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cache.wind.money.R;

import com.flipboard.bottomsheet.BottomSheetLayout;

class MainDrawerToggle extends android.support.v7.app.ActionBarDrawerToggle {

    final MainActivity activity;

    MainDrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);

        // An open bottom sheet is dismissed; a missing sheet is ignored.
        BottomSheetLayout bottomSheet = ButterKnife.findById(activity, R.id.bottomsheet);

        if (bottomSheet != null) {

            if (bottomSheet.isSheetShowing()) {
                bottomSheet.dismissSheet();
            }

        }

        final View currentFocus = activity.getCurrentFocus();
        // If the search field has focus, the close button in its parent search plate is clicked.
        if (currentFocus instanceof SearchView.SearchAutoComplete) {

            ViewGroup searchPlate = (ViewGroup) currentFocus.getParent();
            View closeView = ButterKnife.findById(searchPlate, R.id.search_close_btn);
            if (closeView != null) {
                closeView.performClick();
            }

        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

        // For example, drawer_menu_2 selects page 1. An id matching no branch, including -1, does
        // nothing.
        final int menuItemId = activity.pendingMenuItemId;

        if (menuItemId == R.id.drawer_menu_1) {
            activity.selectPage(0);
        } else if (menuItemId == R.id.drawer_menu_2) {
            activity.selectPage(1);
        } else if (menuItemId == R.id.drawer_menu_3) {
            activity.selectPage(2);
        } else if (menuItemId == R.id.drawer_menu_5) {
            activity.shareApp();
        } else if (menuItemId == R.id.drawer_menu_6) {
            activity.openSettings();
        } else if (menuItemId == R.id.drawer_menu_7) {
            activity.openAbout();
        }

        // Reset so that a later close without a new selection repeats no action.
        activity.pendingMenuItemId = -1;
    }
}
