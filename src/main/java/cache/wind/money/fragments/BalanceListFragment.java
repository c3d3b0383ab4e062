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

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagType;
import cache.wind.money.faces.DividerDecoration;
import cache.wind.money.faces.RecyclerItemClickListener;
import cache.wind.money.faces.adapters.BalanceListAdapter;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import com.timehop.stickyheadersrecyclerview.d_2;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BalanceListFragment extends BaseDateFragment {
    BalanceListAdapter adapter;
    com.timehop.stickyheadersrecyclerview.c_2 headerDecoration;

    void populateBalances(List balances) {
        final Calendar calendar = Calendar.getInstance();
        c.c_2.a(balances).b(c.h.m.b()).a(c.h.m.b()).c(new MonthStartMapper(this, calendar)).a(new BalanceGroupSubscriber(this));
    }

    private void animateContentView() {
        DatabaseManager.query(this, Balance.class, new FragmentBalanceQuery(this), new BalanceListCallback2(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bun) {
        return inflater.inflate(2130968697, container, false);
    }

    @Override
    public void onReady() {
        if (this.q() || this.adapter != null && this.adapter.a() != 0) {
            this.animateContentView();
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
    public void applyQuery(Integer type, String query) {
        if (this.adapter != null) {
            this.adapter.setGroup(type, query);
        }
    }

    @Override
    protected void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) view;
        this.adapter = new BalanceListAdapter(this);
        list.setAdapter(this.adapter);
        list.setLayoutManager(new LinearLayoutManager(this.j()));
        this.headerDecoration = new com.timehop.stickyheadersrecyclerview.c_2(this.adapter);
        list.a(this.headerDecoration);
        list.a(new DividerDecoration(this.j()));
        d_2 touchListener = new d_2(list, this.headerDecoration);
        touchListener.a(new BalanceItemClickListener(this));
        list.a(touchListener);
        list.a(new RecyclerItemClickListener(this.j(), new BalanceItemClickLogger(this)));
        this.adapter.a(new BalanceStickyCacheClearer(this));
        if (this.q() && savedInstanceState == null) {
            this.animateContentView();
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
        if (this.q() && this.adapter != null && this.adapter.a() == 0) {
            this.animateContentView();
        }

    }

    @org.greenrobot.eventbus.m(a = ThreadMode.MAIN)
    public void onBalanceEvent(Balance event) {
        if ((this.q() || this.adapter != null && this.adapter.a() != 0) && event.isZeroExpenseTagged() && this.j() != null) {
            ViewGroup target = (ViewGroup) ButterKnife.findById(this.j(), 2131558774);
            TextView footerView = (TextView) ButterKnife.findById(target, 2131558760);
            if (footerView != null) {
                footerView.setVisibility(8);
            }

            this.animateContentView();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.headerDecoration != null && this.adapter != null && this.adapter.a() != 0) {
            this.headerDecoration.a();
        }

    }

    @org.greenrobot.eventbus.m(a = ThreadMode.MAIN)
    public void onTagEvent(Tag event) {
        if ((this.q() || this.adapter != null && this.adapter.a() != 0) && event.getType() == TagType.EXPENSE.ordinal() && this.j() != null) {
            ViewGroup target = (ViewGroup) ButterKnife.findById(this.j(), 2131558774);
            TextView footerView = (TextView) ButterKnife.findById(target, 2131558760);
            if (footerView != null) {
                footerView.setVisibility(8);
            }

            this.animateContentView();
        }

    }

    @Override
    public void u() {
        EventBusProvider.getEventBus().b(this);
        super.u();
    }
}
