/*
 * Lets the user enter an amount in one of the currencies of the passed-in balances, then hands a
 * transfer off for saving. onCreate requires a non-empty Balance list and a limit Date in the
 * intent, and derives currencyCodes from the balances in the same order. The confirm item shows
 * only for a positive amount. handleMenuItem checks the amount against the matching balance before
 * calling saveTransfer, which passes amount and currency to TransferBalanceCreator through
 * DatabaseManager. handleClick starts ChooseCurrencyActivity with request code 0, and the result
 * replaces the shown code.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.Currency;
import cache.wind.money.fragments.TwoLineConfirmDialogFragment;
import cache.wind.money.utils.CurrencyHelper;
import cache.wind.money.utils.DatabaseManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransferActivity extends BaseActivity {
    @Bind(R.id.calculator_image_view)
    ImageView mCalculatorImageView;
    @Bind(R.id.currency_code_text_view)
    TextView mCurrencyCodeTextView;
    @Bind(R.id.money_edit_text)
    EditText mMoneyEditText;
    @Bind(R.id.tips_1_text_view)
    TextView mTips1TextView;
    @Bind(R.id.tips_2_text_view)
    TextView mTips2TextView;
    @Bind(R.id.transfer_item_view)
    View mTransferItemView;
    /**
     * Holds one code per entry of balances, in the same order; initContent's fallback uses the
     * first.
     */
    private String[] currencyCodes;
    private Date limitDate;
    /**
     * A raw list whose items are cast to Balance wherever they are read.
     */
    private List balances;

    void handleMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_confirm:
                String currencyCode = mCurrencyCodeTextView.getText().toString();
                // An empty field counts as zero and ends in the must-be-more-than-zero error. For
                // text 50 and a matching balance with savings 30, the insufficient-balance error
                // is shown instead.
                double money = TextUtils.isEmpty(mMoneyEditText.getText()) ? 0 : Double.parseDouble(mMoneyEditText.getText().toString());
                if (money == 0) {
                    showErrorDialog(R.string.msg_must_more_than_zero);
                } else if (hasSufficientBalance(currencyCode, money)) {
                    saveTransfer();
                } else {
                    showErrorDialog(R.string.msg_insufficient_balance);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the currency code view reacts. ChooseCurrencyActivity receives the available codes and
     * answers under request code 0, which onActivityResult reads.
     */
    void handleClick(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.currency_code_text_view:
                Intent intent = new Intent(getApplicationContext(), ChooseCurrencyActivity.class);
                intent.putExtra(String[].class.getName(), currencyCodes);
                launchForResult(intent, 0);
                return;
            default:
                return;
        }
    }

    /**
     * The first balance whose currency code equals currencyCode decides. With savings 100, an
     * amount of 100 passes because the test is >=. With no matching balance, the result is false.
     */
    private boolean hasSufficientBalance(String currencyCode, double money) {
        Date date = new Date();
        // Transfers dated in the future are not checked against the balances
        if (limitDate == null || limitDate.compareTo(date) == 1) {
            return true;
        }
        for (Object item : balances) {
            Balance balance = (Balance) item;
            if (balance.getCurrencyCode().equals(currencyCode)) {
                return balance.getSavings() >= money;
            }
        }
        return false;
    }

    private void showErrorDialog(int msgResId) {
        Bundle bundle = new Bundle();
        // Title and message go in as a two-element String[] under String[]'s class name.
        bundle.putSerializable(String[].class.getName(), new String[]{getString(R.string.title_whoops), getString(msgResId)});
        TwoLineConfirmDialogFragment twoLineConfirmDialogFragment = new TwoLineConfirmDialogFragment();
        twoLineConfirmDialogFragment.setArguments(bundle);
        twoLineConfirmDialogFragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }

    private void saveTransfer() {
        // The amount and code are read again from the views, so they reflect the fields at the
        // moment of saving.
        String currencyCode = mCurrencyCodeTextView.getText().toString();
        double money = TextUtils.isEmpty(mMoneyEditText.getText()) ? 0 : Double.parseDouble(mMoneyEditText.getText().toString());
        DatabaseManager.loadEntities(this, Balance.class, new TransferBalanceCreator(this, money, currencyCode), new TransferSavedCallback(this));
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The app's currency code is preselected when it appears in the joined list text, for
        // example [USD, EUR]. Otherwise the first balance's code is used, which exists because
        // onCreate rejects an empty list.
        mCurrencyCodeTextView.setText(Arrays.toString(currencyCodes).contains(CurrencyHelper.getCurrencyCode(this))
                ? CurrencyHelper.getCurrencyCode(this) : currencyCodes[0]);
        mMoneyEditText.requestFocus();
        mTips1TextView.setText(R.string.dialog_message_instruction_transfer);
        mTips2TextView.setText(R.string.dialog_message_instruction_transfer_currency);
        // This screen hides the calculator icon and shows the transfer section.
        mCalculatorImageView.setVisibility(View.GONE);
        // Currency code clicks, toolbar menu taps and amount text changes are each wired to a
        // listener object that holds this activity.
        bindViewClicks(mCurrencyCodeTextView, new TransferCurrencyClickListener(this));
        bindToolbarClicks(ButterKnife.findById(this, R.id.toolbar), new TransferMenuItemListener(this));
        bindTextChanges(mMoneyEditText, new TransferRefreshListener(this));
        mTransferItemView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the currency chooser, whose choice arrives as a Currency under its
        // class name.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            mCurrencyCodeTextView.setText(currency.getCode());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        setupToolbar(R.id.toolbar, true);
        ButterKnife.bind(this);
        // Both extras are keyed by class name. A missing list, an empty list or a missing date
        // stops the activity with a RuntimeException.
        balances = (List) getIntent().getSerializableExtra(List.class.getName());
        limitDate = (Date) getIntent().getSerializableExtra(Date.class.getName());
        if (balances == null || balances.isEmpty() || limitDate == null) {
            throw new RuntimeException();
        }
        currencyCodes = new String[balances.size()];
        for (int i = 0; i < currencyCodes.length; i++) {
            currencyCodes[i] = ((Balance) balances.get(i)).getCurrencyCode();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Confirm is visible only for non-empty text that is not a lone dot and parses above zero.
        // The dot test comes first because Double.parseDouble(".") throws. Example: "0.5" shows
        // the item, and "0" hides it.
        menu.findItem(R.id.action_confirm)
                .setVisible(!TextUtils.isEmpty(mMoneyEditText.getText())
                        && !".".equals(mMoneyEditText.getText().toString())
                        && Double.parseDouble(mMoneyEditText.getText().toString()) > 0
                );
        return super.onPrepareOptionsMenu(menu);
    }
}
