/*
 * Shows a currency picker in one of two forms, chosen by whether the launching intent carries an
 * array of currency codes. Without codes it builds a two-tab pager of ChooseCurrencyFragment
 * pages, created with fragment type 0 under the most-used title and type 1 under the all title,
 * and makes the tabs and pager visible. With codes it hosts a single ChooseCurrencyFragment that
 * receives the codes. initContent looks up views from the layout that onCreate sets, so it relies
 * on that layout being in place.
 */
package cache.wind.money.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.faces.adapters.TabPagerAdapter;
import cache.wind.money.fragments.ChooseCurrencyFragment;

public class ChooseCurrencyActivity extends BaseActivity {

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The extra is keyed by the String[] class name, and the fragment arguments below reuse
        // the same key. A caller that passes codes under any other key gets the tabbed form.
        String[] currencyCodes = getIntent().getStringArrayExtra(String[].class.getName());
        if (currencyCodes == null) {
            TabLayout tabLayout = ButterKnife.findById(this, R.id.tabs);
            ViewPager viewPager = ButterKnife.findById(this, R.id.choose_currency_pager);
            Bundle presetBundle = new Bundle();
            // The fragment reads KEY_FRAGMENT_TYPE to tell the pages apart: 0 for the first tab
            // and 1 for the second.
            presetBundle.putInt("KEY_FRAGMENT_TYPE", 0);
            Bundle allBundle = new Bundle();
            allBundle.putInt("KEY_FRAGMENT_TYPE", 1);
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), viewPager);
            pagerAdapter.addFragment(Fragment.instantiate(this, ChooseCurrencyFragment.class.getName(), presetBundle), getString(R.string.most_used));
            pagerAdapter.addFragment(Fragment.instantiate(this, ChooseCurrencyFragment.class.getName(), allBundle), getString(R.string.all));
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
        } else if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putStringArray(String[].class.getName(), currencyCodes);
            // The fragment goes into choose_currency_container, which is separate from the pager
            // used by the tabbed branch.
            getSupportFragmentManager().beginTransaction().add(R.id.choose_currency_container, Fragment.instantiate(this, ChooseCurrencyFragment.class.getName(), args)).commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_currency);
        setupToolbar(R.id.toolbar_choose_currency, true);
    }
}
