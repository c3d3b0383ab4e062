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
import cache.wind.money.faces.ItemTapListener;
import cache.wind.money.faces.adapters.BalanceListAdapter;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import com.timehop.stickyheadersrecyclerview.d_2;

import org.greenrobot.eventbus.ThreadMode;

public class BalancesFragment2 extends BaseFragment {

    BalanceListAdapter adapter;
    com.timehop.stickyheadersrecyclerview.c_2 stickyHeaders;

    private void animateContentView() {
        final BalancesFragment2 self = this;
        DatabaseManager.query(this, Balance.class, new BalanceListQuery(self), new BalanceListCallback(self));
    }

    @Override
    public View a(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_balances, container, false);
    }

    @Override
    public void onReady() {
        if (q() || (adapter != null && adapter.a() != 0)) {
            animateContentView();
        }
    }

    @Override
    public void a(final Bundle savedInstanceState) {
        super.a(savedInstanceState);
        EventBusProvider.getEventBus().a(this);
    }

    @Override
    public void a(final View view, final Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.a(view, savedInstanceState);
    }

    @Override
    public void applyGroup(final Integer position, final String name) {
        if (adapter != null && ((position != null && adapter.a() > 0) || position == null)) {
            adapter.setGroup(position, name);
        } else if (adapter != null) {
            c.c_2.a(adapter)
                    .b(c.h.m.b())
                    .a(c.h.m.c())
                    .d(new AutoCompleteWaiter(this, name))
                    .a(c.a.b.a_2.a())
                    .a(a(com.trello.rxlifecycle.b_2.DESTROY_VIEW))
                    .a(new AutoCompleteSearchAction(this, name, position));
        }

    }

    @Override
    protected void onViewCreated(final View view, final Bundle savedInstanceState) {
        final RecyclerView mRecyclerView = (RecyclerView) view;
        adapter = new BalanceListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(j()));

        stickyHeaders = new com.timehop.stickyheadersrecyclerview.c_2(adapter);
        mRecyclerView.a(stickyHeaders);
        mRecyclerView.a(new DividerDecoration(j()));
        final d_2 touchListener = new d_2(mRecyclerView, stickyHeaders);
        touchListener.a(new StickyItemClickListener(this));
        mRecyclerView.a(touchListener);

        mRecyclerView.a(new ItemTapListener(j(), new BalanceClickListener(this)));

        adapter.a(new StickyRefreshListener(this));

        if (q() && savedInstanceState == null) {
            animateContentView();
        }
    }

    @Override
    public void f() {
        ButterKnife.unbind(this);
        super.f();
    }

    @Override
    public void f(final boolean hidden) {
        super.f(hidden);
        if (q() && adapter != null && adapter.a() == 0) {
            animateContentView();
        }
    }

    @org.greenrobot.eventbus.m(a = ThreadMode.MAIN)
    public void onBalanceEvent(final Balance balance) {
        if ((q() || (adapter != null && adapter.a() != 0)) && balance.isZeroExpenseTagged() && j() != null) {
            final ViewGroup container = (ViewGroup) ButterKnife.findById(j(), R.id.contentContainer);

            final TextView view = (TextView) ButterKnife.findById(container, R.id.emptyView);
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            animateContentView();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (stickyHeaders != null && adapter != null && adapter.a() != 0) {
            stickyHeaders.a();
        }
    }

    @org.greenrobot.eventbus.m(a = ThreadMode.MAIN)
    public void onTagEvent(final Tag tag) {
        if ((q() || (adapter != null && adapter.a() != 0))
                && tag.getType() == TagType.EXPENSE.ordinal()
                && j() != null) {
            final ViewGroup container = (ViewGroup) ButterKnife.findById(j(), R.id.contentContainer);

            final TextView view = (TextView) ButterKnife.findById(container, R.id.emptyView);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            animateContentView();
        }
    }

    @Override
    public void u() {
        EventBusProvider.getEventBus().b(this);
        super.u();
    }
}
