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
import cache.wind.money.faces.adapters.DetailBalanceAdapter;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import com.timehop.stickyheadersrecyclerview.d_2;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class IncomesFragment2 extends BaseFragment
{

    public IncomesFragment2()
    {
    }

    static void access$2200(IncomesFragment2 fragment, List list)
    {
        fragment.bindBalances(list);
    }

    private void bindBalances(List list)
    {
        c.c_2.a(list).b(c.h.m.b()).a(c.h.m.b()).c(new BalanceIdMapper2(this)).a(new BalanceSubscriber2(this));
    }

    private void animateContentView()
    {
        DatabaseManager.query(this, Balance.class, new BalanceQueryMapper22(this), new BalanceListConsumer2(this));
    }

    @Override
    public View a(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(0x7f040079, viewgroup, false);
    }

    @Override
    public void onReady()
    {
        if(q() || adapter != null && adapter.a() != 0)
            animateContentView();
    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        EventBusProvider.getEventBus().a(this);
    }

    @Override
    public void a(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        super.a(view, bundle);
    }

    @Override
    public void applyQuery(Integer integer, String s) {
        if(adapter != null)
            adapter.applyQuery(integer, s);
    }

    @Override
    protected void onViewCreated(View view, Bundle bundle)
    {
        RecyclerView recyclerview = (RecyclerView)view;
        adapter = new DetailBalanceAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(j()));
        headersDecoration = new com.timehop.stickyheadersrecyclerview.c_2(adapter);
        recyclerview.a(headersDecoration);
        recyclerview.a(new DividerDecoration(j()));
        d_2 stickyheadertouchlistener = new d_2(recyclerview, headersDecoration);
        stickyheadertouchlistener.a(new IncomeItemSelectListener(this));
        recyclerview.a(stickyheadertouchlistener);
        recyclerview.a(new RecyclerItemClickListener(j(), new IncomeItemClickHandler2(this)));
        adapter.a(new StickyHeaderCacheClearer2(this));
        if(q() && bundle == null)
            animateContentView();
    }

    @Override
    public void f() {
        ButterKnife.unbind(this);
        super.f();
    }

    @Override
    public void f(boolean flag)
    {
        super.f(flag);
        if(q() && adapter != null && adapter.a() == 0)
            animateContentView();
    }

    @org.greenrobot.eventbus.m(a = ThreadMode.MAIN)
    public void onBalanceEvent(Balance balance) {
        if((q() || adapter != null && adapter.a() != 0) && (balance.isPositiveSplit() || balance.isSavingsNote() || balance.isNegativeSavingsZeroExpense() || balance.isSavingsWithNote() || balance.isOffsettingPair() || balance.isPlainNonNegative()) && j() != null)
        {
            ViewGroup viewgroup = (ViewGroup)ButterKnife.findById(j(), 0x7f0d0179);
            TextView textview = (TextView)ButterKnife.findById(viewgroup, 0x7f0d0168);
            if(textview != null)
                textview.setVisibility(8);
            animateContentView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        if(headersDecoration != null && adapter != null && adapter.a() != 0)
            headersDecoration.a();
    }

    @Override
    public void u() {
        EventBusProvider.getEventBus().b(this);
        super.u();
    }

    @org.greenrobot.eventbus.m(a = ThreadMode.MAIN)
    public void onTagEvent(Tag tag) {
        if((q() || adapter != null && adapter.a() != 0) && tag.getType() == TagType.INCOME.ordinal() && j() != null)
        {
            ViewGroup viewgroup = (ViewGroup)ButterKnife.findById(j(), 0x7f0d0179);
            TextView textview = (TextView)ButterKnife.findById(viewgroup, 0x7f0d0168);
            if(textview != null)
                textview.setVisibility(8);
            animateContentView();
        }
    }

    com.timehop.stickyheadersrecyclerview.c_2 headersDecoration;
    DetailBalanceAdapter adapter;
}
