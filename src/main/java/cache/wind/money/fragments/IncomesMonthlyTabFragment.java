/*
 * Shows income-related balances in a sticky-header list and reloads them from the database when
 * the tab becomes visible, when the view is built, or when a matching balance or tag event
 * arrives. The adapter and header decoration are created with the content view, and helper
 * listeners read them back through this fragment.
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
import cache.wind.money.faces.adapters.DetailBalanceAdapter;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class IncomesMonthlyTabFragment extends BaseFragment
{

    public IncomesMonthlyTabFragment()
    {
    }

    /**
     * Grouping by the tag key mapper's key runs on the computation scheduler, and each group
     * reaches the group subscriber off the main thread.
     */
    void showGroupedBalances(List balances)
    {
        rx.Observable.from(balances).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).groupBy(new IncomesMonthlyTagKeyMapper(this)).subscribe(new IncomesMonthlyTagGroupSubscriber(this));
    }

    private void loadBalances()
    {
        DatabaseManager.loadEntities(this, Balance.class, new IncomesMonthlyBalanceQuery(this), new IncomesMonthlyBalanceListCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_detail_base, container, false);
    }

    @Override
    public void onReady()
    {
        // Loads when the tab is shown or already has rows to refresh; an invisible, empty tab
        // waits for setUserVisibleHint.
        if(getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0)
            loadBalances();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and unregistered in onDestroy, so the event
        // handlers check adapter and activity for null.
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void applyQuery(Integer position, String query) {
        // A query that arrives before the content view exists is dropped, because the adapter is
        // still null.
        if(adapter != null)
            adapter.setGroup(position, query);
    }

    @Override
    protected void onContentViewCreated(View view, Bundle savedInstanceState)
    {
        // The content view must be the RecyclerView itself, or this cast throws.
        RecyclerView recyclerView = (RecyclerView)view;
        adapter = new DetailBalanceAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Kept in a field so the header click listener, the data observer and
        // onConfigurationChanged all use the same decoration.
        headerDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headerDecoration);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(recyclerView, headerDecoration);
        touchListener.setOnHeaderClickListener(new IncomesMonthlyHeaderClickListener(this));
        recyclerView.addOnItemTouchListener(touchListener);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new IncomesMonthlyItemClickHandler(this)));
        adapter.registerAdapterDataObserver(new IncomesMonthlyStickyHeaderCacheClearer(this));
        // Skipped when restoring state, which leaves the reload to onReady or later events.
        if(getUserVisibleHint() && savedInstanceState == null)
            loadBalances();
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Only an empty adapter triggers a load here, so returning to a filled tab does not fetch
        // again.
        if(getUserVisibleHint() && adapter != null && adapter.getItemCount() == 0)
            loadBalances();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance balance) {
        // Reacts only to the balance kinds listed, and only when the tab is visible or already
        // filled; the empty-text view is hidden first so it does not cover the reloaded list.
        if((getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) && (balance.isIncome() || balance.isVisibleInvestmentAccount() || balance.isDeposit() || balance.isWithdrawal() || balance.isTransfer() || balance.isStartBalance()) && getActivity() != null)
        {
            ViewGroup container = ButterKnife.findById(getActivity(), R.id.content_root);
            TextView emptyText = ButterKnife.findById(container, R.id.empty_text);
            if(emptyText != null)
                emptyText.setVisibility(View.GONE);
            loadBalances();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Headers are invalidated after a configuration change only when there are rows to lay
        // out.
        if(headerDecoration != null && adapter != null && adapter.getItemCount() != 0)
            headerDecoration.invalidateHeaders();
    }

    @Override
    public void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(Tag tag) {
        // Same refresh as onBalanceEvent, but for tags whose type equals the income ordinal.
        if((getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) && tag.getType() == TagType.INCOME.ordinal() && getActivity() != null)
        {
            ViewGroup container = ButterKnife.findById(getActivity(), R.id.content_root);
            TextView emptyText = ButterKnife.findById(container, R.id.empty_text);
            if(emptyText != null)
                emptyText.setVisibility(View.GONE);
            loadBalances();
        }
    }

    /**
     * Both fields stay null until onContentViewCreated runs, which the null checks above depend
     * on.
     */
    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration headerDecoration;
    DetailBalanceAdapter adapter;
}
