/*
 * Screen for splitting an income between a savings amount and an expense amount. onCreate binds
 * the views and reads a tag list and a Balance from the intent extras. initContent fills the
 * title, labels and both amount fields from that Balance, attaches text watchers and loads Balance
 * rows for a list. The save menu action runs the tags through a background pipeline whose result
 * reaches a callback on the main thread.
 */
package cache.wind.money.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;
import java.util.Locale;

public class AllocateIncomeActivity extends BaseActivity {

    @Bind(R.id.money_item_savings)
    View mSavingsAccountMoneyItem;
    @Bind(R.id.money_item_expense)
    View mExpenseAccountMoneyItem;
    @Bind(R.id.text_allocate_to)
    TextView mAllocateToTextView;
    @Bind(R.id.text_allocation_tips)
    TextView mAllocateTipsTextView;
    @Bind(R.id.text_title_allocate_list)
    TextView mAllocateListTitleTextView;
    @Bind(R.id.section_allocate_list)
    View mAllocateListLayout;
    @Bind(R.id.items_allocate_list)
    LinearLayout mAllocateList;
    EditText savingsEditText;
    EditText expenseEditText;

    /**
     * Raw list read from the intent extra keyed by List's class name; it feeds the save pipeline
     * and must be non-null there.
     */
    private List tags;
    Balance balance;

    /**
     * toSortedList waits for every tag and emits one sorted list; each concatMap then handles its
     * inputs one at a time in order, and the chain sorts again with a second comparator before the
     * last two stages. onErrorReturn replaces an error with a final value, so the subscriber gets
     * a value instead of an error notification; work runs on io threads, delivery on the main
     * thread, and the subscription ends when the activity is destroyed.
     */
    void onSaveSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save_now:
                rx.Observable.from(tags)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.schedulers.Schedulers.io())
                        .toSortedList(new AllocateIncomeTagDateComparator(this))
                        .concatMap(new AllocateIncomeTagUpsertFunc(this))
                        .toSortedList(new AllocateIncomeTagIdComparator(this))
                        .concatMap(new IncomeTagGroupFunc(this))
                        .concatMap(new AllocateIncomeSaveFunction(this))
                        .onErrorReturn(new AllocateIncomeErrorHandler(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                        .subscribe(new AllocateIncomeCallback(this));
                break;
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Locale.ENGLISH keeps '.' as the decimal separator; for code "USD" and savings
            // -1234.5 the title reads "USD1234.50". Savings is read without a null check, unlike
            // expense below.
            actionBar.setTitle(balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%.2f", Math.abs(balance.getSavings())));
        }
        bindToolbarClicks((Toolbar) ButterKnife.findById(this, R.id.toolbar_allocate_income), new AllocateIncomeMenuItemCallback(this));
        ((TextView) ButterKnife.findById(mSavingsAccountMoneyItem, R.id.text_account_name)).setText(R.string.allocate_amount_savings);
        ((TextView) ButterKnife.findById(mExpenseAccountMoneyItem, R.id.text_account_name)).setText(R.string.allocate_amount_expense);
        mAllocateToTextView.setText(R.string.title_allocate_saving);
        mAllocateTipsTextView.setText(R.string.allocate_amount_tip);
        savingsEditText = (EditText) ButterKnife.findById(mSavingsAccountMoneyItem, R.id.amount_balance);
        savingsEditText.setHint(R.string.msg_hint_amount);
        expenseEditText = (EditText) ButterKnife.findById(mExpenseAccountMoneyItem, R.id.amount_balance);
        expenseEditText.setHint(R.string.msg_allocate_income_amount);
        savingsEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(balance.getSavings())));
        if (balance.getExpense() != null) {
            expenseEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(balance.getExpense())));
            // Puts the cursor after the prefilled expense amount, the field that takes focus next.
            expenseEditText.setSelection(expenseEditText.getText().length());
        }
        expenseEditText.requestFocus();
        bindTextChanges(savingsEditText, new AllocateSavingsWatcher(this));
        bindTextChanges(expenseEditText, new AllocateExpenseWatcher(this));
        DatabaseManager.loadEntities(this, Balance.class, new AllocateIncomeListQuery(this), new AllocateListRenderer(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocate_income);
        setupToolbar(R.id.toolbar_allocate_income, true);
        ButterKnife.bind(this);
        // Both extras are keyed by class name, so a caller must put them under
        // List.class.getName() and Balance.class.getName().
        tags = (List) getIntent().getSerializableExtra(List.class.getName());
        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_now, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
