/*
 * Screen for redistributing a starting Balance between savings and expense while keeping their
 * total. onCreate accepts only a Balance extra whose isStartBalance is true. initContent shows the
 * total and date, prefills both amount fields and pairs their watchers. The save action checks the
 * two entered amounts against the original total before handing them to a database update.
 */
package cache.wind.money.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.AllocationHeaderSpan;
import cache.wind.money.utils.DatabaseManager;

import java.math.BigDecimal;
import java.util.Locale;

public class AllocationAdjustmentActivity extends BaseActivity {
    @Bind(R.id.section_allocation_adjustment)
    View mAllocationAdjustmentLayoutView;
    @Bind(R.id.money_item_adjustment_savings)
    View mSavingsAccountMoneyItem;
    @Bind(R.id.money_item_adjustment_expense)
    View mExpenseAccountMoneyItem;
    @Bind(R.id.text_allocation_adjustment_header)
    TextView mAllocationAdjustmentHeaderTextView;
    @Bind(R.id.text_balance_amount)
    TextView mBalanceAmountTextView;
    @Bind(R.id.text_create_date)
    TextView mAllocationAdjustmentDateTextView;
    private EditText savingsEditText;
    private EditText expenseEditText;

    Balance balance;

    void onSaveSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save_now:
                String savingsString = savingsEditText.getText().toString();
                String expenseString = expenseEditText.getText().toString();
                // An empty field or a lone "." counts as 0; any other text that is not a number
                // makes parseDouble throw.
                double savings = TextUtils.isEmpty(savingsString) || ".".equals(savingsString) ? 0 : Double.parseDouble(savingsString);
                double expense = TextUtils.isEmpty(expenseString) || ".".equals(expenseString) ? 0 : Double.parseDouble(expenseString);
                // The strings get the same 0 substitution, so the BigDecimal constructors below
                // never see empty text or a bare dot.
                savingsString = !TextUtils.isEmpty(savingsString) && !".".equals(savingsString) ? savingsString : "0";
                expenseString = !TextUtils.isEmpty(expenseString) && !".".equals(expenseString) ? expenseString : "0";
                // The adjusted amounts must add up to the balance's original total
                if (new BigDecimal(savingsString).add(new BigDecimal(expenseString)).doubleValue() == new BigDecimal(String.valueOf(Math.abs(balance.getSavings()))).add(new BigDecimal(String.valueOf(Math.abs(balance.getExpense())))).doubleValue()) {
                    // The parsed doubles, not the strings, go to the update.
                    DatabaseManager.loadEntities(this, Balance.class, new AllocationBalanceFunction(this, savings, expense), new AllocationSavedCallback(this));
                } else {
                    throw new RuntimeException();
                }
                break;
        }
    }

    /**
     * Each watcher gets the field it watches first and the other field second, so the two fields
     * are wired as a pair.
     */
    private void bindAmountWatchers(EditText savingsEditText, EditText expenseEditText) {
        bindTextChanges(savingsEditText, new AllocationSavingsWatcher(this, savingsEditText, expenseEditText));
        bindTextChanges(expenseEditText, new AllocationExpenseWatcher(this, expenseEditText, savingsEditText));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        mAllocationAdjustmentHeaderTextView.setText(getString(R.string.title_allocation_adjustment_header_1, balance.getCurrencyCode()));
        mBalanceAmountTextView.setText(getString(R.string.title_allocation_adjustment_header_2, ""));
        // The header total is built the same BigDecimal way as the save check, so it matches the
        // sum that check expects.
        mBalanceAmountTextView.append(new AllocationHeaderSpan(this, balance.getCurrencyCode(), new BigDecimal(String.valueOf(Math.abs(balance.getSavings()))).add(new BigDecimal(String.valueOf(Math.abs(balance.getExpense())))).doubleValue()));
        mAllocationAdjustmentDateTextView.setText(formatRelativeDate(balance.getDate().getTime()));
        ((TextView) ButterKnife.findById(mSavingsAccountMoneyItem, R.id.text_account_name)).setText(R.string.allocation_amount_savings);
        ((TextView) ButterKnife.findById(mExpenseAccountMoneyItem, R.id.text_account_name)).setText(R.string.allocation_amount_expense);
        savingsEditText = (EditText) ButterKnife.findById(mSavingsAccountMoneyItem, R.id.amount_balance);
        savingsEditText.setHint(R.string.msg_hint_amount);
        expenseEditText = (EditText) ButterKnife.findById(mExpenseAccountMoneyItem, R.id.amount_balance);
        expenseEditText.setHint(R.string.msg_allocate_income_amount);
        savingsEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(balance.getSavings())));
        if (balance.getExpense() != null) {
            expenseEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(balance.getExpense())));
            expenseEditText.setSelection(expenseEditText.getText().length());
        }
        bindAmountWatchers(savingsEditText, expenseEditText);

        bindToolbarClicks((Toolbar) ButterKnife.findById(this, R.id.toolbar_allocation_adjustment), new AllocationMenuItemAction(this));
        // The section is shown only after every field is filled and bound.
        mAllocationAdjustmentLayoutView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocation_adjustment);
        setupToolbar(R.id.toolbar_allocation_adjustment, true);
        ButterKnife.bind(this);
        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());
        // A missing Balance extra, or one that is not a starting balance, ends onCreate with an
        // exception before anything else uses it.
        if (balance != null && balance.isStartBalance()) {
        } else {
            throw new RuntimeException();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_now, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
