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

import com.timehop.stickyheadersrecyclerview.c_2;
import com.timehop.stickyheadersrecyclerview.d_2;

import org.greenrobot.eventbus.ThreadMode;

public class BalanceListFragment2 extends BaseDateFragment {

    DetailBalanceAdapter adapter;
    c_2 headerDecoration;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_detail_base, container, false);
    }

    @Override
    public void onReady() {

        if (q() || adapter != null && adapter.a() != 0) {

            animateContentView();
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {

        super.a(savedInstanceState);

        EventBusProvider.getEventBus().a(this);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);

        super.a(view, savedInstanceState);
    }

    @Override
    public void applyQuery(final Integer position, final String query) {

        if (adapter != null) {

            if ((position == null || adapter.a() > 0) || position == null) {

                adapter.filter(position, query);
            } else {

                c.c_2.a(adapter)
                        .b(c.h.m.b())
                        .a(c.h.m.c())
                        .d(new WaitForItemsFunc(this, query))
                        .a(c.a.b.a_2.a())
                        .a(a(com.trello.rxlifecycle.b_2.DESTROY_VIEW))
                        .a(new SearchFocusAction(this, query, position));
            }
        }
    }

    @Override
    protected void onViewCreated(View view, Bundle savedInstanceState) {

        RecyclerView recyclerView = (RecyclerView) view;
        
        adapter = new DetailBalanceAdapter(this);

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(j()));

        headerDecoration = new c_2(adapter);

        recyclerView.a(headerDecoration);

        recyclerView.a(new DividerDecoration(j()));

        final d_2 touchListener = new d_2(recyclerView, headerDecoration);
        touchListener.a(new BalanceItemClickListener2(this));
        recyclerView.a(touchListener);

        recyclerView.a(new RecyclerItemClickListener(j(), new BalanceClickNavigator(this)));

        adapter.a(new ClearCacheObserver(this));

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
    public void f(boolean isVisibleToUser) {

        super.f(isVisibleToUser);

        if (q() && adapter != null) {

            if (adapter.a() == 0) {

                animateContentView();
            }
        }
    }

    @org.greenrobot.eventbus.m(a = ThreadMode.MAIN)
    public void onBalanceEvent(Balance balance) {

        if ((q() || adapter != null && adapter.a() != 0) &&
                (balance.isPositiveSplit() || balance.isSavingsNote() || balance.isNegativeSavingsZeroExpense() || balance.isSavingsWithNote() || balance.isOffsettingPair() || balance.isPlainNonNegative())) {

            if (j() != null) {

                TextView emptyText = (TextView) ButterKnife.findById((ViewGroup) ButterKnife.findById(j(), R.id.content_root), R.id.empty_text);

                if (emptyText != null) {

                    emptyText.setVisibility(View.GONE);
                }

                animateContentView();
            }
        }
    }

    @org.greenrobot.eventbus.m(a = ThreadMode.MAIN)
    public void onTagEvent(Tag tag) {

        if ((q() || adapter != null && adapter.a() != 0) && tag.getType() == TagType.INCOME.ordinal()) {

            if (j() != null) {

                TextView emptyText = (TextView) ButterKnife.findById((ViewGroup) ButterKnife.findById(j(), R.id.content_root), R.id.empty_text);

                if (emptyText != null) {

                    emptyText.setVisibility(View.GONE);
                }

                animateContentView();
            }
        }
    }

    @Override
    public void u() {

        EventBusProvider.getEventBus().b(this);

        super.u();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        if (headerDecoration != null && adapter != null && adapter.a() != 0) {

            headerDecoration.a();
        }
    }

    private void animateContentView() {

        DatabaseManager.query(this, Balance.class, new QueryBalancesFunc(this), new UpdateEmptyStateAction(this));
    }
}
