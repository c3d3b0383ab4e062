/*
 * Tab fragment that lists expense balances in a RecyclerView, with sticky group headers, search
 * and header taps. Balances are loaded through DatabaseManager in four cases: on first view
 * creation while visible, on becoming visible with an empty list, from onReady, and on Balance or
 * Tag events from the event bus. The adapter and headerDecoration fields are shared with the
 * header click, search and cache-clearer helpers, and exist only after onContentViewCreated. The
 * event bus registration lasts from onCreate to onDestroy.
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

import org.greenrobot.eventbus.ThreadMode;

public class ExpensesTitleTabFragment extends BaseFragment {

    /**
     * Set in onContentViewCreated and null before that; this class null-checks it wherever it
     * reads it.
     */
    BalanceListAdapter adapter;
    /**
     * Sticky header decoration wrapped around adapter. The header touch listener and
     * ExpensesTitleStickyHeaderCacheClearer also use it.
     */
    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration headerDecoration;

    /**
     * Starts an asynchronous balance load with a query step and a list callback, both tied to this
     * fragment.
     */
    private void loadBalances() {
        DatabaseManager.loadEntities(this, Balance.class, new ExpensesTitleBalanceQuery(this), new ExpensesTitleBalanceListCallback(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_base, container, false);
    }

    @Override
    public void onReady() {
        // Loads when the tab is visible, or when it already shows rows that need refreshing. A
        // hidden, empty tab waits for setUserVisibleHint instead.
        if (getUserVisibleHint() || (adapter != null && adapter.getItemCount() != 0)) {
            loadBalances();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, so events keep arriving while the view is
        // torn down and rebuilt. The handlers therefore check the adapter and the activity before
        // acting.
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void applyQuery(final Integer position, final String query) {
        // With a position, the group is set directly only if rows are already loaded. A null
        // position is always applied at once. For example, position 2 on an empty adapter takes
        // the deferred path below.
        if (adapter != null && ((position != null && adapter.getItemCount() > 0) || position == null)) {
            adapter.setGroup(position, query);
        } else if (adapter != null) {
            // Deferred path: the adapter passes through ExpensesTitleKeywordWaiter on an IO
            // thread, then ExpensesTitleSearchAction applies the query and position on the main
            // thread. The chain ends if the view is destroyed first.
            rx.Observable.just(adapter)
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(new ExpensesTitleKeywordWaiter(this, query))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ExpensesTitleSearchAction(this, query, position));
        }

    }

    @Override
    protected void onContentViewCreated(final View view, final Bundle savedInstanceState) {
        // The cast requires that the content view passed in be the RecyclerView itself.
        final RecyclerView recyclerView = (RecyclerView) view;
        adapter = new BalanceListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The decoration must wrap the same adapter instance that the list displays, so the
        // headers match the rows.
        headerDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headerDecoration);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        // Header taps are located through the decoration's header positions and routed to
        // ExpensesTitleHeaderClickListener.
        final StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(recyclerView, headerDecoration);
        touchListener.setOnHeaderClickListener(new ExpensesTitleHeaderClickListener(this));
        recyclerView.addOnItemTouchListener(touchListener);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new ExpensesTitleItemClickHandler(this)));

        // Registered once the adapter exists, so every full data change drops stale sticky
        // headers.
        adapter.registerAdapterDataObserver(new ExpensesTitleStickyHeaderCacheClearer(this));

        // Loads only on a fresh creation while visible. A restored state or a hidden tab leaves
        // loading to setUserVisibleHint or onReady.
        if (getUserVisibleHint() && savedInstanceState == null) {
            loadBalances();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views before the base teardown. The adapter and headerDecoration fields
        // remain set afterwards.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads when the tab becomes visible with an empty list. Before onContentViewCreated,
        // adapter is null and nothing loads here.
        if (getUserVisibleHint() && adapter != null && adapter.getItemCount() == 0) {
            loadBalances();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(final Balance balance) {
        // Only expense balances trigger a reload, and only while an activity is attached and the
        // tab is either visible or already has rows.
        if ((getUserVisibleHint() || (adapter != null && adapter.getItemCount() != 0)) && balance.isExpense() && getActivity() != null) {
            // The empty-state text is found in the activity's content frame and hidden, since a
            // new expense means the list will have rows.
            final ViewGroup container = ButterKnife.findById(getActivity(), R.id.content_frame_layout);

            final TextView view = ButterKnife.findById(container, R.id.empty_text);
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            loadBalances();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Cached headers are invalidated so they are rebuilt for the new configuration. An empty
        // list has no headers, so it is skipped.
        if (headerDecoration != null && adapter != null && adapter.getItemCount() != 0) {
            headerDecoration.invalidateHeaders();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(final Tag tag) {
        // Same rule as onBalanceEvent, but triggered by tags whose type equals the TagType.EXPENSE
        // ordinal.
        if ((getUserVisibleHint() || (adapter != null && adapter.getItemCount() != 0))
                && tag.getType() == TagType.EXPENSE.ordinal()
                && getActivity() != null) {
            final ViewGroup container = ButterKnife.findById(getActivity(), R.id.content_frame_layout);

            final TextView view = ButterKnife.findById(container, R.id.empty_text);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            loadBalances();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the bus drops its reference to this
        // fragment.
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }
}
