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

    MainDrawerToggle(MainActivity activity, Activity activity2, DrawerLayout drawerLayout, Toolbar toolbar, int i, int i2) {
        super(activity2, drawerLayout, toolbar, i, i2);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);

        BottomSheetLayout bottomSheet = ButterKnife.findById(activity, R.id.bottomsheet);

        if (bottomSheet != null) {

            if (bottomSheet.isSheetShowing()) {
                bottomSheet.dismissSheet();
            }

        }

        final View currentFocus = activity.getCurrentFocus();
        if (currentFocus instanceof SearchView.SearchAutoComplete) {

            ViewGroup sup = (ViewGroup) currentFocus.getParent();
            View closeView = ButterKnife.findById(sup, R.id.search_close_btn);
            if (closeView != null) {
                closeView.performClick();
            }

        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

        final int index = activity.pendingIndex;

        if (index == R.id.drawer_menu_1) {
            activity.selectPage(0);
        } else if (index == R.id.drawer_menu_2) {
            activity.selectPage(1);
        } else if (index == R.id.drawer_menu_3) {
            activity.selectPage(2);
        } else if (index == R.id.drawer_menu_5) {
            activity.scheduleViewReveal();
        } else if (index == R.id.drawer_menu_6) {
            activity.setupSwipeBack();
        } else if (index == R.id.drawer_menu_7) {
            activity.openAbout();
        }

        activity.pendingIndex = -1;
    }
}
