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

    void showGroupedBalances(List list)
    {
        rx.Observable.from(list).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).groupBy(new IncomesMonthlyBalanceIdMapper(this)).subscribe(new IncomesMonthlyBalanceSubscriber(this));
    }

    private void loadBalances()
    {
        DatabaseManager.loadEntities(this, Balance.class, new IncomesMonthlyBalanceQueryMapper(this), new IncomesMonthlyBalanceListConsumer(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(R.layout.fragment_detail_base, viewgroup, false);
    }

    @Override
    public void onReady()
    {
        if(getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0)
            loadBalances();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, bundle);
    }

    @Override
    public void applyQuery(Integer integer, String s) {
        if(adapter != null)
            adapter.setGroup(integer, s);
    }

    @Override
    protected void onContentViewCreated(View view, Bundle bundle)
    {
        RecyclerView recyclerview = (RecyclerView)view;
        adapter = new DetailBalanceAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        headersDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
        recyclerview.addItemDecoration(headersDecoration);
        recyclerview.addItemDecoration(new DividerDecoration(getActivity()));
        StickyRecyclerHeadersTouchListener stickyheadertouchlistener = new StickyRecyclerHeadersTouchListener(recyclerview, headersDecoration);
        stickyheadertouchlistener.setOnHeaderClickListener(new IncomeItemSelectListener(this));
        recyclerview.addOnItemTouchListener(stickyheadertouchlistener);
        recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new IncomesMonthlyItemClickHandler(this)));
        adapter.registerAdapterDataObserver(new IncomesMonthlyStickyHeaderCacheClearer(this));
        if(getUserVisibleHint() && bundle == null)
            loadBalances();
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean flag)
    {
        super.setUserVisibleHint(flag);
        if(getUserVisibleHint() && adapter != null && adapter.getItemCount() == 0)
            loadBalances();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance balance) {
        if((getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) && (balance.isPositiveSplit() || balance.isSavingsNote() || balance.isNegativeSavingsZeroExpense() || balance.isSavingsWithNote() || balance.isOffsettingPair() || balance.isPlainNonNegative()) && getActivity() != null)
        {
            ViewGroup viewgroup = (ViewGroup)ButterKnife.findById(getActivity(), R.id.content_root);
            TextView textview = (TextView)ButterKnife.findById(viewgroup, R.id.empty_text);
            if(textview != null)
                textview.setVisibility(8);
            loadBalances();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        if(headersDecoration != null && adapter != null && adapter.getItemCount() != 0)
            headersDecoration.invalidateHeaders();
    }

    @Override
    public void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(Tag tag) {
        if((getUserVisibleHint() || adapter != null && adapter.getItemCount() != 0) && tag.getType() == TagType.INCOME.ordinal() && getActivity() != null)
        {
            ViewGroup viewgroup = (ViewGroup)ButterKnife.findById(getActivity(), R.id.content_root);
            TextView textview = (TextView)ButterKnife.findById(viewgroup, R.id.empty_text);
            if(textview != null)
                textview.setVisibility(8);
            loadBalances();
        }
    }

    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration headersDecoration;
    DetailBalanceAdapter adapter;
}
