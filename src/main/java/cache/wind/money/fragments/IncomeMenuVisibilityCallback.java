/*
 * Shows or hides the search menu item from a balance count, but only when the fragment is hosted
 * by MainActivity and both the view pager and the menu item exist. Otherwise it does nothing.
 */
package cache.wind.money.fragments;

import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import cache.wind.money.R;
import cache.wind.money.activities.MainActivity;

class IncomeMenuVisibilityCallback implements rx.functions.Action1 {

    final IncomesFragment fragment;
    final Menu menu;

    IncomeMenuVisibilityCallback(IncomesFragment fragment, Menu menu) {

        this.fragment = fragment;
        this.menu = menu;
    }

    public void updateMenuItem(Long count) {

        if (fragment.getActivity() instanceof MainActivity) {

            ViewPager pager = ((MainActivity) fragment.getActivity()).getViewPager();

            if (pager != null) {

                MenuItem item = menu.findItem(R.id.app_bar_search);

                if (item != null) {

                    // The item is visible only for a positive count on pager page 1. For example,
                    // a count of 3 on page 0 hides it, and a null count hides it on any page.
                    item.setVisible(count != null && count > 0L && pager.getCurrentItem() == 1);
                }
            }
        }
    }

    @Override
    public void call(Object o) {

        updateMenuItem((Long) o);
    }
}
