package cache.wind.money.faces.adapters;

import android.support.v4.app.ah;
import android.support.v4.app.as;
import android.support.v4.app.x;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends as {

    private final ah fragmentManager;
    private final ViewPager viewPager;
    private final List<x> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(ah fragmentManager, ViewPager viewPager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
    }

    @Override
    public x a(int position) {
        x result = fragmentManager.a("android:switcher:" + viewPager.getId() + ":" + position);
        return (result == null) ? fragments.get(position) : result;
    }

    public void addFragment(x fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }
}
