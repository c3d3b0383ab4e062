/*
 * Edits starting balances as one row per currency, each with total, savings and expense fields.
 * initContent asks DatabaseManager to run ResetBalancesQueryFunction, and
 * ResetBalancesLoadCallback receives the result. Rows are built by setupBaseCurrency or
 * addExtraCurrency, which differ only in their currency-click and calculator helpers. Saving turns
 * the rows into Balance objects and passes each one to ResetBalancesSaveListener. onActivityResult
 * applies a picked Currency for request 0 and a calculator string for request 1.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.Currency;
import cache.wind.money.utils.DatabaseManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ResetBalancesActivity extends BaseActivity {
    @Bind(R.id.reset_balances_item_view)
    View mResetBalancesItemView;
    @Bind(R.id.tips_1_text_view)
    TextView mTips1TextView;
    @Bind(R.id.tips_2_text_view)
    TextView mTips2TextView;
    @Bind(R.id.tips_3_text_view)
    TextView mTips3TextView;
    @Bind(R.id.reset_balances_currencies_layout)
    LinearLayout mCurrenciesLayout;
    @Bind(R.id.add_new_currency_text_view)
    TextView mAddNewCurrencyTextView;
    /**
     * pendingNameView is the currency label waiting for a picked currency, and null means a pick
     * adds a new row. pendingEditText receives the string from request 1.
     */
    TextView pendingNameView;
    EditText pendingEditText;

    /**
     * Inflates one row, tags it with its database id (null for an unsaved row) and fills the
     * amounts only when both are non-null. With savings 100 and expense 25.5, the fields read
     * "125.50", "100.00" and "25.50". Each field gets its own watcher, which is also given the
     * row's other two fields.
     */
    private View addCurrencyItem(String currencyCode, Long id, Double savings, Double expense) {
        View itemView = getLayoutInflater().inflate(R.layout.item_reset_balance, mCurrenciesLayout, false);
        itemView.setTag(id);
        TextView currencyCodeTextView = ButterKnife.findById(itemView, R.id.currency_code_text_view);
        EditText moneyEditText = ButterKnife.findById(itemView, R.id.money_edit_text);
        EditText savingsEditText = ButterKnife.findById(itemView, R.id.savings_money_edit_text);
        EditText expenseEditText = ButterKnife.findById(itemView, R.id.expense_money_edit_text);
        currencyCodeTextView.setText(currencyCode);
        if (savings != null && expense != null) {
            moneyEditText.setText(String.format(Locale.ENGLISH, "%.2f", savings + expense));
            savingsEditText.setText(String.format(Locale.ENGLISH, "%.2f", savings));
            expenseEditText.setText(String.format(Locale.ENGLISH, "%.2f", expense));
        }
        mCurrenciesLayout.addView(itemView);
        bindTextChanges(moneyEditText, new ResetBalanceSyncWatcher(this, moneyEditText, savingsEditText, expenseEditText));
        bindTextChanges(savingsEditText, new ResetBalanceReverseWatcher(this, savingsEditText, moneyEditText, expenseEditText));
        bindTextChanges(expenseEditText, new ResetBalanceDifferenceWatcher(this, expenseEditText, moneyEditText, savingsEditText));
        return itemView;
    }

    /**
     * Adds a row using ChooseCurrencyFieldClickListener and CalculatorLaunchRunnable for the label
     * and the calculator icon.
     */
    void setupBaseCurrency(String currencyCode, Long id, Double savings, Double expense) {
        View itemView = addCurrencyItem(currencyCode, id, savings, expense);
        TextView currencyCodeTextView = ButterKnife.findById(itemView, R.id.currency_code_text_view);
        ImageView calculatorImageView = ButterKnife.findById(itemView, R.id.calculator_image_view);
        EditText moneyEditText = ButterKnife.findById(itemView, R.id.money_edit_text);
        bindViewClicks(currencyCodeTextView, new ChooseCurrencyFieldClickListener(this, currencyCodeTextView));
        loadTintedImage(calculatorImageView, R.drawable.ic_calculator, R.color.dark_gray_1, new CalculatorLaunchRunnable(this, calculatorImageView, moneyEditText));
    }

    /**
     * Adds a row like setupBaseCurrency, but with ChooseCurrencyViewClickListener and
     * CalculatorOpenRunnable.
     */
    void addExtraCurrency(String currencyCode, Long id, Double savings, Double expense) {
        View itemView = addCurrencyItem(currencyCode, id, savings, expense);
        TextView currencyCodeTextView = ButterKnife.findById(itemView, R.id.currency_code_text_view);
        ImageView calculatorImageView = ButterKnife.findById(itemView, R.id.calculator_image_view);
        EditText moneyEditText = ButterKnife.findById(itemView, R.id.money_edit_text);
        bindViewClicks(currencyCodeTextView, new ChooseCurrencyViewClickListener(this, currencyCodeTextView));
        loadTintedImage(calculatorImageView, R.drawable.ic_calculator, R.color.dark_gray_1, new CalculatorOpenRunnable(this, calculatorImageView, moneyEditText));
    }

    /**
     * Empty text or a lone "." counts as 0. Any other text goes to Double.parseDouble, so "12."
     * gives 12.0, while non-numeric text throws NumberFormatException.
     */
    private double parseAmount(EditText editText) {
        String text = editText.getText().toString();
        return TextUtils.isEmpty(text) || text.equals(".") ? 0 : Double.parseDouble(text);
    }

    /**
     * Only the action_save item does anything; any other menu id is ignored.
     */
    void saveBalances(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_save:
                List balances = new ArrayList();
                // Rows are read in layout order, and the amounts come from the savings and expense
                // fields, not the total field.
                for (int i = 0; i < mCurrenciesLayout.getChildCount(); i++) {
                    View itemView = mCurrenciesLayout.getChildAt(i);
                    TextView currencyCodeTextView = ButterKnife.findById(itemView, R.id.currency_code_text_view);
                    double savings = parseAmount(ButterKnife.findById(itemView, R.id.savings_money_edit_text));
                    double expense = parseAmount(ButterKnife.findById(itemView, R.id.expense_money_edit_text));
                    // A new entry without amounts has nothing to store or delete.
                    if (itemView.getTag() != null || savings != 0 || expense != 0) {
                        // The id comes from the row's tag, so an existing row keeps its id and a
                        // new one passes null; the date is the moment of saving.
                        balances.add(new Balance((Long) itemView.getTag(), currencyCodeTextView.getText().toString(), savings, expense, new Date(), null, null, null, null));
                    }
                }
                // With no rows worth saving, the screen simply closes.
                if (balances.isEmpty()) {
                    onBackPressed();
                } else {
                    // Emits each collected Balance to the save listener one after another; the
                    // listener also holds the full list.
                    rx.Observable.from(balances).subscribe(new ResetBalancesSaveListener(this, balances));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The query function selects the rows to load, and the load callback handles the result.
        DatabaseManager.loadEntities(this, Balance.class, new ResetBalancesQueryFunction(this), new ResetBalancesLoadCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 returns a Currency. Its code renames the pending row, or else starts a new row
        // with no amounts. pendingNameView is cleared whatever the result code, including a
        // cancel.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
                if (pendingNameView != null) {
                    pendingNameView.setText(currency.getCode());
                } else {
                    addExtraCurrency(currency.getCode(), null, null, null);
                }
            }
            pendingNameView = null;
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            pendingEditText.setText(data.getStringExtra(String.class.getName()));
            pendingEditText.setSelection(pendingEditText.getText().length());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_balances);
        setupToolbar(R.id.toolbar, true);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the save item whose action_save id saveBalances reacts to.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
