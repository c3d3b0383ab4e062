/*
 * Supplies fragments and page titles to a ViewPager from two lists filled in step by addFragment.
 */
package cache.wind.money.faces.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private final ViewPager viewPager;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter tags the fragments it adds as android:switcher:<pager
        // id>:<position>. Looking that tag up first returns the instance the FragmentManager
        // already holds, such as one restored after recreation, instead of the one added by hand.
        Fragment result = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        return (result == null) ? fragments.get(position) : result;
    }

    /**
     * Call in page order; a fragment and its title share an index, so both lists stay the same
     * length.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
