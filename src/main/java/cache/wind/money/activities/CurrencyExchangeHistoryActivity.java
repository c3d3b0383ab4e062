/*
 * Lists currency exchange balances in a RecyclerView and reloads the list whenever an
 * exchange-related Balance is posted on the event bus. initContent builds the adapter and starts
 * the first load. showEmptyView toggles an empty-state label that is added on demand. The bus
 * registration made in onCreate is undone in onDestroy.
 */
package cache.wind.money.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.DividerDecoration;
import cache.wind.money.faces.RecyclerItemClickListener;
import cache.wind.money.faces.adapters.CurrencyExchangeHistoryAdapter;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrencyExchangeHistoryActivity extends BaseActivity {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    CurrencyExchangeHistoryAdapter balanceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_exchange_history);
        setupToolbar(R.id.toolbar_currency_exchange_history, true);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy. Without it onBalanceEvent
        // never runs; without the unregister the bus keeps a reference to a destroyed activity.
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        balanceAdapter = new CurrencyExchangeHistoryAdapter(this);
        mRecyclerView.setAdapter(balanceAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerDecoration(this));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new CurrencyExchangeHistoryItemClickListener(this)));
        loadHistory();
    }

    private void loadHistory() {
        // The query and the result handling live in the two helper objects, and each call starts a
        // fresh load.
        DatabaseManager.loadEntities(this, Balance.class, new CurrencyExchangeHistoryBalanceQuery(this), new CurrencyExchangeHistoryLoadCallback(this));
    }

    void showEmptyView(boolean show) {
        ViewGroup rootLayout = ButterKnife.findById(this, R.id.activity_currency_exchange_container);
        TextView emptyView = ButterKnife.findById(rootLayout, R.id.view_empty_item);
        if (show) {
            // The label is inflated and attached on first need. Later calls find it by
            // view_empty_item and only set its text and show it again.
            if (emptyView == null) {
                emptyView = (TextView) getLayoutInflater().inflate(R.layout.view_layout_empty_item, rootLayout, false);
                emptyView.setText(R.string.text_no_data);
                rootLayout.addView(emptyView);
            } else {
                emptyView.setText(R.string.text_no_data);
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance balance) {
        // Events arriving before initContent has built the adapter are ignored. So are balances
        // that are neither an expense-account nor a savings-account exchange source. The handler
        // runs on the main thread because it touches views.
        if (balanceAdapter != null && (balance.isExpenseAccountExchangeFrom() || balance.isSavingsAccountExchangeFrom())) {
            showEmptyView(false);
            loadHistory();
        }
    }

    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }
}
