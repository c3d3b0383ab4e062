/*
 * Shows or hides the app bar search item based on the number of expenses.
 */
package cache.wind.money.fragments;

import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import cache.wind.money.R;
import cache.wind.money.activities.MainActivity;

class ExpenseMenuVisibilityCallback implements rx.functions.Action1<Long> {
    final ExpensesFragment fragment;
    final Menu menu;

    ExpenseMenuVisibilityCallback(final ExpensesFragment fragment, final Menu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    @Override
    public void call(final Long count) {
        // The check runs only when the host is MainActivity and it has a ViewPager. Otherwise the
        // menu item keeps its current state.
        if (fragment.getActivity() instanceof MainActivity) {
            final ViewPager pager = ((MainActivity) fragment.getActivity()).getViewPager();

            if (pager != null) {
                final MenuItem menuItem = menu.findItem(R.id.app_bar_search);
                if (menuItem != null) {
                    // The item is visible only when at least one expense exists and the pager is
                    // on page 0. For example, a count of 3 while on page 1 hides it, and a null
                    // count also hides it.
                    menuItem.setVisible(count != null && count > 0 && pager.getCurrentItem() == 0);
                }
            }
        }
    }
}
