/*
 * Hosts the expense section: a tab layout over a view pager holding four child tab fragments
 * (title, frequency, latest, monthly), plus a search view in the options menu. setUpPager builds
 * the adapter once the fragment is added and the pager is bound. It is tried from both
 * onContentViewCreated and setUserVisibleHint, and onDestroyView drops the adapter so the next
 * view gets a fresh one. Readiness calls and search queries fan out from here to each added child
 * BaseFragment. The fragment stays on the event bus from onCreate to onDestroy, reacting to
 * expense balances and to tag strings prefixed with its class name.
 */
package cache.wind.money.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.adapters.TabPagerAdapter;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.trello.rxlifecycle.FragmentEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment for the expenses tab
 */
public class ExpensesFragment extends BaseFragment {

    /**
     * Adapter for eviewPager & TabLayout
     */
    private TabPagerAdapter pagerAdapter;

    /**
     * TabLayour
     */
    @Bind(R.id.expense_tabs)
    TabLayout mTabLayout;

    /**
     * The expense ViewPager
     */
    @Bind(R.id.expense_pager)
    ViewPager mViewPager;

    /**
     * The search
     */
    SearchView searchView;

    /**
     * Does nothing before the menu exists or while the search is already iconified; otherwise it
     * closes the search and clears the children's filter with a null position and query.
     */
    final void collapseSearch() {
        if (null != searchView && !searchView.isIconified()) {
            searchView.setIconified(true);
            // force clear focus to reset status
            searchView.clearFocus();
            applyQuery(null, null);
        }
    }

    /**
     * Stores the tags on the search view and jumps to the first tab, the title tab. It is skipped
     * while searchView is null, which holds until onCreateOptionsMenu finds a search item.
     */
    private void applySearchTags(String[] tags) {
        if (null != searchView) {
            searchView.setTag(tags);
            mViewPager.setCurrentItem(0);
        }
    }

    /**
     * Sets up the pager and its tabs once the fragment is attached and the view is bound
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    private void setUpPager() {
        // The null adapter check means repeated calls build the pager only once per view; an
        // unattached fragment or an unbound view simply waits for the next call.
        if (isAdded() && null != mViewPager && null == pagerAdapter) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), mViewPager);
            pagerAdapter.addFragment(Fragment.instantiate(getActivity(), ExpensesTitleTabFragment.class.getName(), null), getString(R.string.title));
            pagerAdapter.addFragment(Fragment.instantiate(getActivity(), ExpensesFrequencyTabFragment.class.getName(), null), getString(R.string.frequency));
            pagerAdapter.addFragment(Fragment.instantiate(getActivity(), ExpensesLatestTabFragment.class.getName(), null), getString(R.string.latest));
            pagerAdapter.addFragment(Fragment.instantiate(getActivity(), ExpensesMonthlyTabFragment.class.getName(), null), getString(R.string.monthly));
            // A limit equal to the page count (4) keeps every tab fragment attached, which the
            // isAdded checks in onReady and applyQuery rely on.
            mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            mViewPager.setAdapter(pagerAdapter);
            // Restores the saved tab index from default shared preferences, falling back to 0;
            // false skips the scroll animation.
            mViewPager.setCurrentItem(PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("KEY_EXPENSES_VIEW_PAGER_INDEX", 0), false);
            // Page selections reach ExpensesPageSelector on the main thread until the view is
            // destroyed, the same point where the adapter is dropped.
            RxViewPager.pageSelections(mViewPager).compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExpensesPageSelector(this));
            // Widths above 480 pixels get fixed tabs; 480 or less scroll.
            mTabLayout.setTabMode(getActivity().getResources().getDisplayMetrics().widthPixels > 480 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expense, container, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReady() {
        if (null != getActivity()) {
            // Invalidating the menu leads to onPrepareOptionsMenu, which recomputes the menu from
            // the database.
            getActivity().supportInvalidateOptionsMenu();
        }
        if (null != pagerAdapter) {
            int count = pagerAdapter.getCount();
            for (int i = 0; i < count; i++) {
                // Pages that are not BaseFragment, or not yet added, are skipped.
                if (pagerAdapter.getItem(i) instanceof BaseFragment) {
                    BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(i);
                    if (fragment.isAdded()) {
                        fragment.onReady();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called at all.
        setHasOptionsMenu(true);
        // Bus registration spans the whole fragment life, not just the view, which is why each
        // handler checks isAdded and the activity.
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Menu visibility is decided by loading Balance entities through ExpenseCountQuery;
        // ExpenseMenuVisibilityCallback receives the result together with this menu.
        DatabaseManager.loadEntities(this, Balance.class, new ExpenseCountQuery(this), new ExpenseMenuVisibilityCallback(this, menu));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_default, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.app_bar_search);
        if (null != searchMenuItem) {
            // searchView stays null if the menu has no search item, and every later use checks for
            // that.
            searchView = (SearchView) searchMenuItem.getActionView();
            if (null != searchView) {
                View closeButton = ButterKnife.findById(searchView, R.id.search_close_btn);
                if (closeButton != null) {
                    closeButton.setLongClickable(false);
                }
                searchView.setQueryHint(searchView.getResources().getString(R.string.search_balance_hint));
                // Focus and query listeners get this fragment so they can drive collapseSearch and
                // applyQuery.
                searchView.setOnQueryTextFocusChangeListener(new ExpenseFocusListener(this));
                searchView.setOnQueryTextListener(new ExpenseQueryListener(this));
            }
        }
    }

    @Override
    protected void onContentViewCreated(View view, Bundle savedInstanceState) {
        setUpPager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before calling super, so mViewPager and mTabLayout are set for any setup
        // the base class then triggers.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void applyQuery(Integer position, String query) {
        if (null != pagerAdapter) {
            int count = pagerAdapter.getCount();
            for (int i = 0; i < count; i++) {
                if (pagerAdapter.getItem(i) instanceof BaseFragment) {
                    BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(i);
                    if (fragment.isAdded()) {
                        fragment.applyQuery(position, query);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        // Clearing the adapter lets setUpPager build a new one for the next view.
        pagerAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers visibility changes that arrive once the view is bound but before setup has
        // succeeded.
        setUpPager();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance balance) {
        // Only expense balances refresh the menu.
        if (isAdded() && balance.isExpense() && null != getActivity()) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(String text) {
        // Expects the class name followed by semicolon-separated tags: everything after the first
        // semicolon is split, so "cache.wind.money.fragments.ExpensesFragment;food;rent" gives
        // food and rent. With no semicolon, indexOf gives -1 and the whole text becomes the
        // substring.
        if (isAdded() && !TextUtils.isEmpty(text) && text.startsWith(getClass().getName()) && null != getActivity()) {
            applySearchTags(text.substring(text.indexOf(";") + ";".length()).split(";"));
        }
    }

    @Override
    public void onPause() {
        // Collapsing on pause resets the search and clears the children's filter before the
        // fragment leaves the foreground.
        collapseSearch();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }
}
