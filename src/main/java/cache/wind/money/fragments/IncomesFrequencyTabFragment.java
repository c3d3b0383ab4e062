/*
 * Lists income-related balances in a RecyclerView with sticky headers. It reloads from the
 * database when the tab becomes visible, when onReady runs, or when EventBus posts a matching
 * Balance or Tag. Loaded balances can be grouped by showGroupedBalances, which keys each one by a
 * month-start mapper on a computation thread. EventBus registration spans onCreate to onDestroy,
 * so events can arrive while no view exists. The handlers therefore check the adapter and the
 * activity before touching the UI.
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

import org.greenrobot.eventbus.ThreadMode;

public class IncomesFrequencyTabFragment extends BaseDateFragment {

    /**
     * Both stay null until onContentViewCreated runs and refer to a destroyed view's objects after
     * onDestroyView, so the code checks them for null before use.
     */
    DetailBalanceAdapter adapter;
    StickyRecyclerHeadersDecoration headerDecoration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_detail_base, container, false);
    }

    @Override
    public void onReady() {

        // A visible tab loads even before the adapter exists. A hidden tab reloads only if it
        // already shows rows, and a hidden empty tab waits for setUserVisibleHint.
        if (getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) {

            loadBalances();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Binding comes before the base class call, so the views are bound by the time
        // super.onViewCreated runs.
        ButterKnife.bind(this, view);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void applyQuery(final Integer position, final String query) {

        if (adapter != null) {

            adapter.setGroup(position, query);
        }
    }

    @Override
    protected void onContentViewCreated(View view, Bundle savedInstanceState) {

        RecyclerView recyclerView = (RecyclerView) view;
        
        adapter = new DetailBalanceAdapter(this);

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The touch listener below needs this same decoration instance to detect which header was
        // clicked.
        headerDecoration = new StickyRecyclerHeadersDecoration(adapter);

        recyclerView.addItemDecoration(headerDecoration);


        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));


        final StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(recyclerView, headerDecoration);
        touchListener.setOnHeaderClickListener(new IncomesFrequencyHeaderClickListener(this));
        recyclerView.addOnItemTouchListener(touchListener);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new IncomesFrequencyItemClickHandler(this)));

        // The observer reads headerDecoration from this fragment, so it is registered only after
        // the decoration has been assigned above.
        adapter.registerAdapterDataObserver(new IncomesFrequencyStickyHeaderCacheClearer(this));

        // A restored fragment skips this first load and is refreshed later through onReady or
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

        // A visibility hint that arrives before the view exists finds a null adapter and is
        // ignored, leaving the first load to onContentViewCreated. After that, only an empty list
        // triggers a reload.
        if (getUserVisibleHint() && adapter != null && adapter.getItemCount() == 0) {

            loadBalances();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance balance) {

        // For example, a transfer posted while the tab is hidden and empty fails the first clause,
        // so nothing reloads until the tab is shown.
        if ((getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) &&
                (balance.isIncome() || balance.isVisibleInvestmentAccount() || balance.isDeposit() || balance.isWithdrawal() || balance.isTransfer() || balance.isStartBalance())) {

            if (getActivity() != null) {

                // The empty-state text is found under the activity's content_root and hidden
                // before reloading, because the event implies there is now data to show.
                TextView emptyText = ButterKnife.findById((ViewGroup) ButterKnife.findById(getActivity(), R.id.content_root), R.id.empty_text);

                if (emptyText != null) {

                    emptyText.setVisibility(View.GONE);
                }

                loadBalances();
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(Tag tag) {

        // Tag types are stored as int ordinals, so the check compares against
        // TagType.INCOME.ordinal().
        if ((getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) && tag.getType() == TagType.INCOME.ordinal()) {

            if (getActivity() != null) {

                TextView emptyText = ButterKnife.findById((ViewGroup) ButterKnife.findById(getActivity(), R.id.content_root), R.id.empty_text);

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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // After a configuration change the cached header views may not fit the new layout, so a
        // non-empty list invalidates them to force a rebuild.
        if (headerDecoration != null && adapter != null && adapter.getItemCount() != 0) {

            headerDecoration.invalidateHeaders();
        }
    }

    private void loadBalances() {

        DatabaseManager.loadEntities(this, Balance.class, new IncomesFrequencyBalanceQuery(this), new IncomesFrequencyBalanceListCallback(this));
    }

    void showGroupedBalances(List balances) {

        // One Calendar is shared by the mapper for every balance. Rx delivers items to groupBy one
        // at a time, so it is never used by two items at once.
        final Calendar calendar = Calendar.getInstance();

        rx.Observable.from(balances)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .groupBy(new IncomesFrequencyMonthStartMapper(this, calendar))
                .subscribe(new IncomesFrequencyPeriodGroupSubscriber(this));
    }
}
