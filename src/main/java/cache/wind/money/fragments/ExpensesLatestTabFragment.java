/*
 * Shows the latest expense balances in a RecyclerView with sticky headers and dividers, and
 * reloads them when they become relevant. Loading goes through DatabaseManager with a query object
 * and a callback object. showGroupedBalances groups a list on the computation scheduler and hands
 * the groups to a subscriber. The adapter and headerDecoration fields are shared with the helper
 * listener classes, which reach them through their owner reference. Reloads come from content
 * creation, visibility changes, onReady, and expense Balance or Tag events on the event bus, which
 * the fragment is registered to from onCreate to onDestroy.
 */
package cache.wind.money.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagType;
import cache.wind.money.faces.DividerDecoration;
import cache.wind.money.faces.RecyclerItemClickListener;
import cache.wind.money.faces.adapters.BalanceListAdapter;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ExpensesLatestTabFragment extends BaseDateFragment {
    /**
     * Null until onContentViewCreated runs; the lifecycle and event methods below check for null
     * before using it.
     */
    BalanceListAdapter adapter;
    /**
     * This same instance is used by the header click listener and the cache clearer.
     */
    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration headerDecoration;

    void showGroupedBalances(List balances) {
        // A single Calendar instance is shared by the key selector across every balance in the
        // list.
        final Calendar calendar = Calendar.getInstance();
        rx.Observable.from(balances).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).groupBy(new ExpensesLatestYearStartMapper(this, calendar)).subscribe(new ExpensesLatestPeriodGroupSubscriber(this));
    }

    private void loadBalances() {
        DatabaseManager.loadEntities(this, Balance.class, new ExpensesLatestBalanceQuery(this), new ExpensesLatestBalanceListCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_base, container, false);
    }

    @Override
    public void onReady() {
        // Loads when the tab is visible or already shows rows; a hidden tab with no rows waits for
        // setUserVisibleHint.
        if (this.getUserVisibleHint() || this.adapter != null && this.adapter.getItemCount() != 0) {
            this.loadBalances();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void applyQuery(Integer position, String query) {
        if (this.adapter != null) {
            this.adapter.setGroup(position, query);
        }
    }

    @Override
    protected void onContentViewCreated(View view, Bundle savedInstanceState) {
        // The content view must itself be a RecyclerView; otherwise this cast throws.
        RecyclerView list = (RecyclerView) view;
        this.adapter = new BalanceListAdapter(this);
        list.setAdapter(this.adapter);
        list.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // The decoration is built on the adapter, so the adapter has to be created first.
        this.headerDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(this.adapter);
        list.addItemDecoration(this.headerDecoration);
        list.addItemDecoration(new DividerDecoration(this.getActivity()));
        // Header taps need both the list and the decoration to find which header was hit; this
        // listener is added before the row click listener.
        StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(list, this.headerDecoration);
        touchListener.setOnHeaderClickListener(new ExpensesLatestHeaderClickListener(this));
        list.addOnItemTouchListener(touchListener);
        list.addOnItemTouchListener(new RecyclerItemClickListener(this.getActivity(), new ExpensesLatestItemClickHandler(this)));
        // Registered only after headerDecoration is assigned, because the observer dereferences it
        // on every change.
        this.adapter.registerAdapterDataObserver(new ExpensesLatestStickyHeaderCacheClearer(this));
        // A recreated fragment with saved state skips this first load; a fresh visible tab loads
        // at once.
        if (this.getUserVisibleHint() && savedInstanceState == null) {
            this.loadBalances();
        }

    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the tab turns visible with an empty list; before onContentViewCreated
        // the adapter is null and nothing happens.
        if (this.getUserVisibleHint() && this.adapter != null && this.adapter.getItemCount() == 0) {
            this.loadBalances();
        }

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance event) {
        // Ignores non-expense balances and events that arrive while no activity is attached.
        if ((this.getUserVisibleHint() || this.adapter != null && this.adapter.getItemCount() != 0) && event.isExpense() && this.getActivity() != null) {
            // The empty-text view is looked up in the activity's content frame, not the fragment's
            // own view; if it is not found, the reload still happens.
            ViewGroup target = ButterKnife.findById(this.getActivity(), R.id.content_frame_layout);
            TextView footerView = ButterKnife.findById(target, R.id.empty_text);
            if (footerView != null) {
                footerView.setVisibility(View.GONE);
            }

            this.loadBalances();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped when there is no decoration or no rows, since there are then no headers to
        // re-measure.
        if (this.headerDecoration != null && this.adapter != null && this.adapter.getItemCount() != 0) {
            this.headerDecoration.invalidateHeaders();
        }

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(Tag event) {
        // Same conditions as onBalanceEvent, except that the tag's type is compared with the
        // EXPENSE ordinal.
        if ((this.getUserVisibleHint() || this.adapter != null && this.adapter.getItemCount() != 0) && event.getType() == TagType.EXPENSE.ordinal() && this.getActivity() != null) {
            ViewGroup target = ButterKnife.findById(this.getActivity(), R.id.content_frame_layout);
            TextView footerView = ButterKnife.findById(target, R.id.empty_text);
            if (footerView != null) {
                footerView.setVisibility(View.GONE);
            }

            this.loadBalances();
        }

    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate so the bus stops delivering events to this
        // instance.
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }
}
