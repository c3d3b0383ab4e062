/*
 * Shows two tabs, expenses and incomes, each backed by a RenameTagsFragment whose argument selects
 * the type. The tab strip follows the pager.
 */
package cache.wind.money.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.faces.adapters.TabPagerAdapter;
import cache.wind.money.fragments.RenameTagsFragment;

public class RenameTagsActivity extends BaseActivity {
    @Bind(R.id.tabs) TabLayout mTabLayout;
    @Bind(R.id.rename_tags_pager) ViewPager mViewPager;

    /**
     * Builds one argument bundle per tab, then registers both fragments with the adapter in tab
     * order and attaches the tabs to the pager.
     */
    @Override protected void initContent(Bundle savedInstanceState) {

        Bundle expenseBundle = new Bundle();
        // Type 0 marks the expense tab and type 1 the income tab, matching the tab titles below.
        expenseBundle.putInt("KEY_FRAGMENT_TYPE", 0);
        Bundle incomeBundle = new Bundle();
        incomeBundle.putInt("KEY_FRAGMENT_TYPE", 1);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mViewPager);
        pagerAdapter.addFragment(android.support.v4.app.Fragment.instantiate(this, RenameTagsFragment.class.getName(), expenseBundle), getString(R.string.expense));
        pagerAdapter.addFragment(android.support.v4.app.Fragment.instantiate(this, RenameTagsFragment.class.getName(),
                incomeBundle), getString(R.string.income));
        mViewPager.setAdapter(pagerAdapter);
        // Must run after setAdapter, because the tabs take their titles from the pager's adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rename_tags);
        setupToolbar(R.id.toolbar_rename_tags, true);
        // Binding comes after setContentView so the fields find the inflated views.
        ButterKnife.bind(this);
    }
}
