/*
 * Tab fragment that shows balances in a RecyclerView with sticky, clickable headers, dividers and
 * clickable items. Loads go through DatabaseManager and start from view creation, onReady,
 * becoming visible, or Tag and Balance events delivered on the main thread by the event bus. The
 * adapter and header decoration are package-visible fields that the sibling header-click,
 * item-click and cache-clearing helpers reach through this fragment. showGroupedBalances groups a
 * balance list on a computation thread, using a key mapper that shares one Calendar, and passes
 * the groups to a period subscriber.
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

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomesLatestTabFragment extends BaseDateFragment {
    /**
     * Null until onContentViewCreated runs, which is why the callbacks below check it before use.
     * It is read by the item-click handler through getBalance.
     */
    DetailBalanceAdapter adapter;
    /**
     * Read by the cache clearer and by onConfigurationChanged; null before the content view
     * exists.
     */
    StickyRecyclerHeadersDecoration headerDecoration;

    @Override
    protected void onContentViewCreated(View contentView, Bundle savedInstanceState)
    {
        // The content view handed in must be a RecyclerView or this cast throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView)contentView;
        adapter = new DetailBalanceAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        headerDecoration = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headerDecoration);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));

        // Touch listeners are consulted in the order they are added, so the header listener gets
        // the first chance at a tap before the item click listener.
        StickyRecyclerHeadersTouchListener touchListener =
                new StickyRecyclerHeadersTouchListener(recyclerView, headerDecoration);
        touchListener.setOnHeaderClickListener(new IncomesLatestHeaderClickListener(this));
        recyclerView.addOnItemTouchListener(touchListener);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new IncomesLatestItemClickHandler(this)));

        // Clear the cached sticky headers whenever the adapter data changes
        adapter.registerAdapterDataObserver(new IncomesLatestStickyHeaderCacheClearer(this));

        // A restored instance skips this initial load; onReady and setUserVisibleHint cover the
        // other loading paths.
        if (getUserVisibleHint() && savedInstanceState == null)
        loadBalances();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_detail_base, container, false);
    }

    @Override
    public void applyQuery(Integer position, String section)
    {
        // Queries that arrive before the adapter exists are ignored.
        if (adapter != null)
            adapter.setGroup(position, section);
    }

    @Override
    public void onReady() {
        // Loads when the tab is visible, or when it is hidden but already holds rows; a hidden,
        // empty tab waits until it becomes visible.
        if (getUserVisibleHint() || (adapter != null && adapter.getItemCount() != 0))
            loadBalances();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events also arrive while the
        // view is destroyed; the handlers below check getActivity before touching views.
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before the base class handles the view and are unbound again in
        // onDestroyView.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    void showGroupedBalances(List<Balance> balances)
    {
        // One Calendar instance is shared by the key mapper across all balances in the list.
        Calendar calendar = Calendar.getInstance();
        rx.Observable.from(balances).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation())
                .groupBy(new IncomesLatestYearStartMapper(this, calendar))
                .subscribe(new IncomesLatestPeriodGroupSubscriber(this));
    }

    private void loadBalances() {
         // The query and result callback are sibling objects that hold this fragment.
         DatabaseManager.loadEntities(this, Balance.class, new IncomesLatestBalanceQuery(this), new IncomesLatestBalanceListCallback(this));
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the view lookups and the load start from
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(Tag event) {
        // reload when this page is visible or already shows content
        if ((getUserVisibleHint() || (adapter != null && adapter.getItemCount() != 0)) && event.getType() == TagType.INCOME.ordinal() && getActivity() != null) {
            // Only tags whose type equals the INCOME ordinal trigger this. The empty-state text
            // under the activity's content root is hidden before reloading, and a missing hint
            // view is skipped.
            ViewGroup root = ButterKnife.findById(getActivity(), R.id.content_root);
            TextView hint = ButterKnife.findById(root, R.id.empty_text);
            if (hint != null)
                hint.setVisibility(View.GONE);
            loadBalances();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance event) {
        // reload when this page is visible or already shows content
        if ((getUserVisibleHint() || (adapter != null && adapter.getItemCount() != 0)) && (event.isIncome() || event.isVisibleInvestmentAccount()
                || event.isDeposit() || event.isWithdrawal() || event.isTransfer()
                || event.isStartBalance()) && getActivity() != null) {
            // Income, deposit, withdrawal, transfer, start-balance and visible-investment-account
            // balances trigger this reload; other balances leave the tab alone.
            ViewGroup root = ButterKnife.findById(getActivity(), R.id.content_root);
            TextView hint = ButterKnife.findById(root, R.id.empty_text);
            if (hint != null)
                hint.setVisibility(View.GONE);
            loadBalances();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the tab becomes visible while the adapter exists and is empty; a tab
        // that already has rows is not reloaded here.
        if (getUserVisibleHint() && adapter != null && adapter.getItemCount() == 0)
        loadBalances();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Header sizes are recomputed after a configuration change; nothing is done while the list
        // is empty.
        if (headerDecoration != null && adapter != null && adapter.getItemCount() != 0)
            headerDecoration.invalidateHeaders();
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so the bus drops its reference to this fragment.
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }
}
