/*
 * Lets the user edit or undo a transfer balance passed in through the launching Intent. onCreate
 * rejects an extra that is missing or is not a transfer, then initContent starts a DatabaseManager
 * load whose helper objects are built around this activity. The Done item shows only for a
 * positive amount, and pressing it checks the amount and the available balance before saveTransfer
 * hands the amount and currency code to an update load. The undo text opens a confirmation dialog
 * whose confirm leads through onConfirm to deleteTransfer. The currency picker and
 * onActivityResult share request code 0.
 */
package cache.wind.money.activities;

import android.app.Activity;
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
import cache.wind.money.fragments.ConfirmDialogFragment;
import cache.wind.money.fragments.ConfirmListener;
import cache.wind.money.fragments.TwoLineConfirmDialogFragment;
import cache.wind.money.utils.DatabaseManager;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class EditTransferActivity extends BaseActivity implements ConfirmListener {

    @Bind(R.id.container_edit_transfer)
    View mEditTransferLayoutView;

    @Bind(R.id.card_view_transfer_to)
    View mEditTransferCardView;

    @Bind(R.id.card_view_transfer_from)
    View mTransferDetailCardView;

    @Bind(R.id.item_left_import_swipe_action)
    View mTransferUndoOrDeleteItemView;

    @Bind(R.id.text_view_help)
    TextView mTipsTextView;

    @Bind(R.id.text_view_edit_expense_currency)
    TextView mCurrencyCodeTextView;

    @Bind(R.id.edit_text_expense_money)
    EditText mMoneyEditText;

    @Bind(R.id.image_view_expense_category_calc)
    ImageView mCalculatorImageView;

    @Bind(R.id.text_view_edit_expense_date)
    TextView mEditTransferDateTextView;

    @Bind(R.id.text_view_expense_detail_amount)
    TextView mTransferDetailAmountTextView;

    @Bind(R.id.text_view_expense_detail_created_date)
    TextView mTransferDetailDateTextView;

    @Bind(R.id.text_view_left_import_action)
    TextView mTransferUndoOrDeleteTextView;

    /**
     * balance is the edited transfer. limitDate and records choose the undo message, and together
     * with balances and currencyCodes they drive the balance check, where a null limitDate lets
     * the check pass.
     */
    Balance balance;
    Date limitDate;
    String[] currencyCodes;
    List<Balance> balances;
    List records;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_transfer);
        setupToolbar(R.id.toolbar, true);
        ButterKnife.bind(this);

        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());

        // The transfer arrives as a Serializable extra keyed by the Balance class name. A missing
        // extra or a balance that is not a transfer ends creation with a RuntimeException, since
        // later methods dereference balance without checks.
        if (null == balance || !balance.isTransfer()) {
            throw new RuntimeException();
        }

        setTitle(null);
    }

    @Override protected void initContent(Bundle savedInstanceState) {
        // Loads Balance entities through DatabaseManager with a query object and a result action,
        // each constructed with this activity.
        DatabaseManager.loadEntities(this, Balance.class, new TransferBalanceQueryFunction(this),
                new LoadTransferBalancesAction(this));
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // Done appears only when the text is non-empty, is not a lone decimal point, and parses
        // above zero. For example "0" and "." hide it and "12.5" shows it. The "." test comes
        // before parsing because Double.parseDouble rejects a lone point.
        menu.findItem(R.id.item_done).setVisible(
                !TextUtils.isEmpty(mMoneyEditText.getText()) &&
                !".".equals(mMoneyEditText.getText().toString()) &&
                Double.parseDouble(mMoneyEditText.getText().toString()) > 0.0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 matches the currency picker launched in handleClick. Only a successful
        // result replaces the shown code with the chosen currency's code.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            mCurrencyCodeTextView.setText(currency.getCode());
        }
    }

    @Override public void onConfirm() {
        deleteTransfer();
    }

    private void showUndoDialog() {
        final Bundle bundle = new Bundle();
        String[] messages = new String[4];

        messages[0] = getString(mEditTransferCardView.getVisibility() == View.VISIBLE ? R.string
                .title_edit_transfer : R.string.title_transfer_detail);

        // With no limitDate or records the remaining-amount message is used. Otherwise a limitDate
        // later than the transfer date (compareTo returns 1) selects the outbound message, and an
        // equal or earlier one selects the inbound message.
        if (limitDate == null || records == null) {
            messages[1] = getString(R.string.confirm_transfer_undo_amount_remaining);
        } else {
            if (limitDate.compareTo(balance.getDate()) == 1) {
                messages[1] = getString(R.string.confirm_transfer_undo_amount_with_outbound);
            } else {
                messages[1] = getString(R.string.confirm_transfer_undo_amount_with_inbound);
            }
        }

        messages[2] = getString(R.string.strings_cancel);
        messages[3] = getString(R.string.swipe_back);

        bundle.putStringArray(String[].class.getName(), messages);

        final ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
    }


    @SuppressWarnings("unused")
    void handleClick(final View view) {
        switch (view.getId()) {
        case R.id.text_view_edit_expense_currency: {
            Intent intent = new Intent(getApplicationContext(), ChooseCurrencyActivity.class);
            intent.putExtra(String[].class.getName(), currencyCodes);
            launchForResult(intent, 0);
            break;
        }
        case R.id.text_view_left_import_action:
            showUndoDialog();
            break;
        }
    }

    @SuppressWarnings("unused")
    void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.item_done: {
            String currencyCode = mCurrencyCodeTextView.getText().toString();
            // Empty text counts as 0.0, which the next check turns into the amount-required error
            // instead of a save.
            double amount = TextUtils.isEmpty(mMoneyEditText.getText()) ? 0.0 : Double.parseDouble
                    (mMoneyEditText.getText().toString());

            if (amount == 0.0) {
                showErrorDialog(R.string.error_money_amount_required);
                break;
            }

            if (!hasEnoughBalance(currencyCode, amount)) {
                showErrorDialog(R.string.error_balance_amount_required);
                break;
            }

            saveTransfer();
            break;
        }
        }
    }

    // Checks whether the balance in the given currency covers the amount as of the transfer date
    private boolean hasEnoughBalance(String currencyCode, double amount) {
        double targetBalance;
        Date transferDate = new Date(balance.getDate().getTime());

        // With no limitDate, or with a limitDate after the transfer date, the amount passes
        // without any balance being consulted.
        if (limitDate == null || limitDate.compareTo(transferDate) == 1) {
            return true;
        }

        if (Arrays.toString(currencyCodes).contains(currencyCode)) {
            // The loop variable hides the field balance, so this.balance names the edited transfer
            // below. The first balance whose currency matches decides the result: savings 50
            // against amount 80 returns false, and savings 100 returns true.
            for (Balance balance : balances) {
                if (balance.getCurrencyCode().equals(currencyCode)) {
                    targetBalance = balance.getSavings();

                    if (balance.getCurrencyCode().equals(this.balance.getCurrencyCode()) && limitDate.compareTo
                            (transferDate) == 1)
                        targetBalance += Math.abs(this.balance.getSavings());

                    return targetBalance >= amount;
                }
            }

            // No balance in the requested currency
            return false;
        } else if (balances.isEmpty() || limitDate.compareTo(transferDate) < 0) {
            // Reached only when limitDate is not after the transfer date and the code is not in
            // the list. An empty balances list or a strictly earlier limitDate fails here, so only
            // an equal date with some balances falls through to true.
            return false;
        }

        return true;
    }

    private void deleteTransfer() {
        DatabaseManager.loadEntities(this, Balance.class, new TransferDeleteFunction(this),
                new TransferDeleteCallback(this));
    }

    private void saveTransfer() {
        // Parses the amount again from the text field, with empty text as 0.0, and passes it with
        // the shown currency code to the update function. TransferSaveCallback handles the
        // outcome.
        DatabaseManager.loadEntities(this, Balance.class, new TransferUpdateFunction(this,
                TextUtils.isEmpty(mMoneyEditText.getText()) ?
                0.0 : Double.parseDouble(mMoneyEditText.getText().toString()), mCurrencyCodeTextView.getText()
                .toString()), new TransferSaveCallback(this));
    }

    private void showErrorDialog(int message_id) {
        Bundle bundle = new Bundle();
        // The title follows whichever card is visible, as in showUndoDialog, and the second string
        // is the message for the given resource id. Both sit under the same String[] class-name
        // key.
        bundle.putSerializable(String[].class.getName(), new String[] {getString(mEditTransferCardView
                .getVisibility() == View.VISIBLE ? R.string.title_edit_transfer : R.string.title_transfer_detail),
                getString(message_id)});

        final TwoLineConfirmDialogFragment dialogFragment = new TwoLineConfirmDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }
}
