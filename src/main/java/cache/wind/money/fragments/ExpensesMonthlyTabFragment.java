/*
 * Shows expense balances in a sticky-header list, grouped by a key that a tag mapper derives.
 * DatabaseManager reads them with a query and a list callback, and showGroupedBalances groups a
 * list into streams on a computation thread, handing each one to a tag group subscriber. Reloads
 * come from content view setup, onReady, the tab becoming visible while empty, and expense balance
 * or expense tag events; helper classes holding this fragment handle header taps, row taps and
 * adapter changes.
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

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ExpensesMonthlyTabFragment extends BaseDateFragment {

    /**
     * Stays null until onContentViewCreated, which is why each lifecycle hook checks it first.
     */
    BalanceListAdapter adapter;
    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration headerDecoration;

    void showGroupedBalances(List balances) {
        // Each distinct key becomes one grouped stream delivered off the main thread, so the
        // subscriber must move view work to the main thread.
        rx.Observable.from(balances).subscribeOn(rx.schedulers.Schedulers.computation()).
                observeOn(rx.schedulers.Schedulers.computation()).
                groupBy(new ExpensesMonthlyTagKeyMapper(this)).
                subscribe(new ExpensesMonthlyTagGroupSubscriber(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_base, container, false);
    }

    @Override
    public void onReady() {
        // A hidden tab loads here only if its built list already has rows; a hidden empty list
        // waits for setUserVisibleHint.
        if (getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) {
            loadBalances();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered until onDestroy, across view recreation, so the event handlers guard on
        // visibility, the adapter and getActivity.
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void loadBalances() {
        // The query sets which balances come back, and the callback receives them.
        DatabaseManager.loadEntities(
                this,
                Balance.class,
                new ExpensesMonthlyBalanceQuery(this),
                new ExpensesMonthlyBalanceListCallback(this));
    }

    @Override
    public void applyQuery(Integer position, String queryString) {
        if (adapter != null) {
            adapter.setGroup(position, queryString);
        }
    }

    @Override
    protected void onContentViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view;
        adapter = new BalanceListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        headerDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headerDecoration);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(recyclerView, headerDecoration);
        // Taps are located on headers through the decoration, then passed to the monthly header
        // click listener.
        touchListener.setOnHeaderClickListener(new ExpensesMonthlyHeaderClickListener(this));
        recyclerView.addOnItemTouchListener(touchListener);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new ExpensesMonthlyItemClickHandler(this)));

        adapter.registerAdapterDataObserver(new ExpensesMonthlyStickyHeaderCacheClearer(this));
        // Only a fresh, visible tab loads here; a restored or hidden tab relies on onReady or
        // setUserVisibleHint.
        if (getUserVisibleHint() && savedInstanceState == null) {
            loadBalances();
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
        // An empty list reloads when shown, while a list with rows keeps them.
        if (getUserVisibleHint() && adapter != null && adapter.getItemCount() == 0) {
            loadBalances();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance event) {
        // This reads as visible, or a built list with rows, since && binds tighter than ||; only
        // expense balances reload.
        if (getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) {

            if (event.isExpense() && getActivity() != null) {
                // The empty text sits in the activity's content frame and is hidden before the
                // reload.
                ViewGroup parent = ButterKnife.findById(getActivity(), R.id.content_frame_layout);
                TextView emptyText = ButterKnife.findById(parent, R.id.empty_text);
                if (emptyText != null) {
                    emptyText.setVisibility(View.GONE);
                }
                loadBalances();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Header layout is redone after a configuration change only when there are rows.
        if (headerDecoration != null && adapter != null && adapter.getItemCount() != 0) {
            headerDecoration.invalidateHeaders();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(Tag event) {
        if (getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) {

            // The type is compared against the ordinal of TagType.EXPENSE, so the order of TagType
            // constants matters.
            if (event.getType() == TagType.EXPENSE.ordinal() && getActivity() != null) {
                ViewGroup parent = ButterKnife.findById(getActivity(), R.id.content_frame_layout);
                TextView emptyText = ButterKnife.findById(parent, R.id.empty_text);
                if (emptyText != null) {
                    emptyText.setVisibility(View.GONE);
                }
                loadBalances();
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

}
