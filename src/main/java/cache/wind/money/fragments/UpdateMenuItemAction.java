package cache.wind.money.fragments;

import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import cache.wind.money.R;
import cache.wind.money.activities.MainActivity;

class UpdateMenuItemAction implements rx.functions.Action1 {

    final IncomesFragment fragment;
    final Menu menu;

    UpdateMenuItemAction(IncomesFragment fragment, Menu menu) {

        this.fragment = fragment;
        this.menu = menu;
    }

    public void updateMenuItem(Long count) {

        if (fragment.getActivity() instanceof MainActivity) {

            ViewPager incomesViewPager = ((MainActivity) fragment.getActivity()).getViewPager();

            if (incomesViewPager != null) {

                MenuItem item = menu.findItem(R.id.app_bar_search);

                if (item != null) {

                    item.setVisible(count != null && count > 0L && incomesViewPager.getCurrentItem() == 1);
                }
            }
        }
    }

    @Override
    public void call(Object results) {

        updateMenuItem((Long) results);
    }
}
