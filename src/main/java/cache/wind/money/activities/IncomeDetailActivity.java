/*
 * Shows the details of one Balance, read from the launching intent, as labelled text views. These
 * cover the date, tags, note, currency, total amount and its split into savings and expense. The
 * activity registers on the event bus in onCreate and unregisters in onDestroy. It closes itself
 * as soon as any Balance is posted on the bus.
 */
package cache.wind.money.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.AllocationHeaderSpan;
import cache.wind.money.utils.EventBusProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;

public class IncomeDetailActivity extends BaseActivity {
    /**
     * Set from the intent in onCreate. initContent dereferences it, so the intent must carry a
     * Balance under the Balance class name.
     */
    Balance balance;

    /**
     * Writes the label, a newline, and then the value only if it is non-empty. A null or empty
     * value leaves just the label and newline. The view is returned so callers can append a styled
     * amount after the label.
     */
    private TextView showLabel(int viewId, int labelId, CharSequence value) {
        TextView textView = ButterKnife.findById(this, viewId);
        textView.setText(getString(labelId));
        textView.append("\n");
        if (!TextUtils.isEmpty(value)) {
            textView.append(value);
        }
        return textView;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        showLabel(R.id.text_income_detail_date, R.string.income_detail_date, formatRelativeDate(balance.getDate().getTime()));
        showLabel(R.id.text_income_detail_tags, R.string.income_detail_tags, balance.getTagNames());
        showLabel(R.id.text_income_detail_note, R.string.income_detail_note, balance.getNote());
        showLabel(R.id.text_income_detail_currency, R.string.currency, balance.getCurrencyCode());
        // The total is |savings| + |expense|, added as BigDecimals built from String.valueOf so
        // the decimal digits add exactly. For example, 0.1 and 0.2 give 0.3 rather than
        // 0.30000000000000004. Because both parts are absolute, the amount is never shown as
        // negative or red.
        showLabel(R.id.text_income_detail_amount, R.string.income_detail_amount, null).append(new AllocationHeaderSpan(this, balance.getCurrencyCode(), new BigDecimal(String.valueOf(Math.abs(balance.getSavings()))).add(new BigDecimal(String.valueOf(Math.abs(balance.getExpense())))).doubleValue()));
        // Absolute values here too, so each part is shown without a minus even if it is stored as
        // negative.
        showLabel(R.id.text_income_detail_savings, R.string.income_detail_to_savings_account, null).append(new AllocationHeaderSpan(this, balance.getCurrencyCode(), Math.abs(balance.getSavings())));
        showLabel(R.id.text_income_detail_expense, R.string.income_detail_to_expense_account, null).append(new AllocationHeaderSpan(this, balance.getCurrencyCode(), Math.abs(balance.getExpense())));

        bindToolbarClicks((Toolbar) ButterKnife.findById(this, R.id.toolbar_income_detail), new EditIncomeMenuListener(this));
    }

    /**
     * Any Balance posted on the bus closes this screen, whichever balance it is. Delivery on the
     * main thread keeps finish on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance balance) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        setupToolbar(R.id.toolbar_income_detail, true);
        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());
        // Paired with the unregister call in onDestroy. Without that pairing, the bus would keep
        // delivering to, and referencing, a destroyed activity.
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_income_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }
}
