/*
 * Edits or undoes a currency exchange stored as a pair of balances, a source and a target, passed
 * in through the intent. onCreate takes the pair and finds the currency chooser and amount field
 * inside the from and to layouts. initContent then starts an asynchronous balance load through
 * DatabaseManager. pendingCurrencyView records which side opened ChooseCurrencyActivity under
 * request code 0, and the TextSwitcher's tag holds the chosen exchange day in milliseconds. Saving
 * is checked for distinct currencies, nonzero amounts and enough balance before a save transaction
 * runs, while undo asks for confirmation and then runs a delete.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextSwitcher;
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

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * As ConfirmListener, onConfirm runs the delete. As the date picker's listener, onDateSet makes
 * the picked date the displayed day.
 */
public class ExpenseAccountCurrencyExchangeEditActivity extends BaseActivity implements ConfirmListener, DatePickerDialog.OnDateSetListener {

    @Bind(R.id.item)
    View mExpenseAccountCurrencyExchangeItemView;

    @Bind(R.id.from_layout)
    View mExpenseAccountCurrencyExchangeFromLayout;

    @Bind(R.id.to_layout)
    View mExpenseAccountCurrencyExchangeToLayout;

    @Bind(R.id.tips1)
    TextView mTips1TextView;

    @Bind(R.id.tips2)
    TextView mTips2TextView;

    @Bind(R.id.undo_previous_day)
    ImageView mPreviousDayImageView;

    @Bind(R.id.undo_next_day)
    ImageView mNextDayImageView;

    @Bind(R.id.undo_day)
    TextSwitcher mExpenseAccountCurrencyExchangeDayTextView;

    @Bind(R.id.undo_item)
    View mExpenseAccountCurrencyExchangeUndoItemView;

    @Bind(R.id.undo)
    View mExpenseAccountCurrencyExchangeUndoTextView;

    /**
     * Taken from the intent's balance array, at index 0 for the source and index 1 for the target.
     */
    Balance sourceBalance;
    Balance targetBalance;
    /**
     * Read by showUndoDialog and hasEnoughBalance, and checked for null only in showUndoDialog.
     */
    List<Balance> balances;
    List<Balance> otherBalances;

    /**
     * Codes that may be offered as source currencies, after the current target code is removed.
     * hasEnoughBalance also uses them for a membership test.
     */
    String[] currencyCodes;
    /**
     * Compared with the exchange day. When it is null, hasEnoughBalance passes and the undo dialog
     * shows its no-latest message.
     */
    Date latestDate;

    TextView fromCurrencyView;
    EditText fromAmountEdit;
    TextView toCurrencyView;
    EditText toAmountEdit;
    /**
     * Must be fromCurrencyView or toCurrencyView when the chooser is clicked or returns OK,
     * otherwise a RuntimeException is thrown. It is reset to null after an OK result.
     */
    TextView pendingCurrencyView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_expenseaccount_currency_exchange_item_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The lone "." test comes before parseDouble, which throws on ".". Save stays hidden while
        // the target still shows the tips placeholder. For example, a source amount of "0" gives 0
        // > 0, which is false, so save is hidden.
        menu.findItem(R.id.action_save).setVisible(!TextUtils.isEmpty(fromAmountEdit.getText()) && !".".equals(fromAmountEdit.getText().toString()) && Double.parseDouble(fromAmountEdit.getText().toString()) > 0 && !TextUtils.isEmpty(toAmountEdit.getText()) && !".".equals(toAmountEdit.getText().toString()) && Double.parseDouble(toAmountEdit.getText().toString()) > 0 && !getString(R.string.expense_account_currency_exchange_tips).equals(toCurrencyView.getText().toString()));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                Currency chosenCurrency = (Currency) data.getSerializableExtra(Currency.class.getName());
                if (pendingCurrencyView == fromCurrencyView) {
                    // A choice equal to the other side's code is ignored, so both sides never hold
                    // the same currency. In that case the field and menu are left unchanged.
                    if (!chosenCurrency.getCode().equals(toCurrencyView.getText().toString())) {
                        pendingCurrencyView.setText(chosenCurrency.getCode());
                        fromAmountEdit.requestFocus();
                        // Reruns onPrepareOptionsMenu so the save item's visibility reflects the
                        // new currency.
                        supportInvalidateOptionsMenu();
                    }
                } else if (pendingCurrencyView == toCurrencyView) {
                    if (!chosenCurrency.getCode().equals(fromCurrencyView.getText().toString())) {
                        pendingCurrencyView.setText(chosenCurrency.getCode());
                        toAmountEdit.requestFocus();
                        supportInvalidateOptionsMenu();
                    }
                } else {
                    throw new RuntimeException();
                }
                // Cleared even when the choice was ignored, so the next chooser click must set a
                // side again.
                pendingCurrencyView = null;
            }
        }
    }

    void handleClick(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.currencyChooser:
                Intent intent = new Intent(getApplicationContext(), ChooseCurrencyActivity.class);
                if (pendingCurrencyView == fromCurrencyView) {
                    // only currencies other than the chosen target may be picked as source
                    String toCurrencyCode = toCurrencyView.getText().toString();
                    List<String> fromCurrencyCodes = new ArrayList<String>();
                    for (String currencyCode : currencyCodes) {
                        if (!currencyCode.equals(toCurrencyCode)) {
                            fromCurrencyCodes.add(currencyCode);
                        }
                    }
                    // Example: with currencyCodes {"USD"} and target "USD", the list is empty.
                    // Nothing is launched and the pending side is cleared.
                    if (fromCurrencyCodes.isEmpty()) {
                        pendingCurrencyView = null;
                    } else {
                        intent.putExtra(String[].class.getName(), fromCurrencyCodes.toArray(new String[fromCurrencyCodes.size()]));
                        launchForResult(intent, 0);
                    }
                } else if (pendingCurrencyView == toCurrencyView) {
                    // The target side passes no code list, unlike the source side.
                    launchForResult(intent, 0);
                } else {
                    throw new RuntimeException();
                }
                break;
            case R.id.undo:
                showUndoDialog();
                break;
            case R.id.undo_previous_day:
                // Starts from the tagged day, or from the source balance's date before any day was
                // set. Example: a tag for the 10th becomes the 9th.
                calendar.setTimeInMillis(mExpenseAccountCurrencyExchangeDayTextView.getTag() == null ? sourceBalance.getDate().getTime() : Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                setDisplayedDay(calendar.getTimeInMillis());
                break;
            case R.id.undo_day:
                calendar.setTimeInMillis(mExpenseAccountCurrencyExchangeDayTextView.getTag() == null ? sourceBalance.getDate().getTime() : Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));
                // Calendar.MONTH is zero-based, the same form onDateSet receives back as
                // monthOfYear.
                DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show(getFragmentManager(), DatePickerDialog.class.getName());
                break;
            case R.id.undo_next_day:
                calendar.setTimeInMillis(mExpenseAccountCurrencyExchangeDayTextView.getTag() == null ? sourceBalance.getDate().getTime() : Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                setDisplayedDay(calendar.getTimeInMillis());
                break;
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Hands a load query and a completion callback, both built on this activity, to
        // DatabaseManager.
        DatabaseManager.loadEntities(this, Balance.class, new BalanceLoadQuery(this), new BalancesLoadedCallback(this));
    }

    /**
     * Throws when currencies match or an amount is not positive, so handleMenuItem's checks have
     * to run first. The day tag must already be set by setDisplayedDay.
     */
    private void saveExchange() {
        String fromCurrencyCode = fromCurrencyView.getText().toString();
        String toCurrencyCode = toCurrencyView.getText().toString();
        double fromAmountValue = TextUtils.isEmpty(fromAmountEdit.getText()) ? 0 : Double.parseDouble(fromAmountEdit.getText().toString());
        double toAmountValue = TextUtils.isEmpty(toAmountEdit.getText()) ? 0 : Double.parseDouble(toAmountEdit.getText().toString());
        Date exchangeDay = new Date(Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));

        if (!fromCurrencyCode.equals(toCurrencyCode) && fromAmountValue > 0 && toAmountValue > 0) {
            DatabaseManager.loadEntities(this, Balance.class, new BalanceSaveTransaction(this, fromAmountValue, fromCurrencyCode, exchangeDay, toAmountValue, toCurrencyCode), new BalancePairSaveCallback(this));
        } else {
            throw new RuntimeException();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // getInstance keeps the current time of day, and only year, month and day are replaced.
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.YEAR, year);
        newDate.set(Calendar.MONTH, monthOfYear);
        newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDisplayedDay(newDate.getTimeInMillis());
    }

    @Override
    public void onConfirm() {
        deleteExchange();
    }

    // checks whether the stored balances on the chosen day cover the amount to exchange
    private boolean hasEnoughBalance(String currencyCode, double amount) {
        // Date.compareTo returns -1, 0 or 1, so == 1 means latestDate is after the chosen day.
        // That case returns true at once.
        Date date = new Date(Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));
        if (latestDate == null || latestDate.compareTo(date) == 1) {
            return true;
        }
        // Arrays.toString yields text such as "[USD, EUR]", and membership is tested by substring
        // in that text. Past the early return latestDate is not after date, so the following test
        // holds only when the two are equal.
        if (!Arrays.toString(currencyCodes).contains(currencyCode)) {
            return !otherBalances.isEmpty() && latestDate.compareTo(date) >= 0;
        }
        // The first balance with a matching code decides. Example: an expense of 100 against an
        // amount of 80 returns true. With no match the result is false.
        for (Balance savedBalance : otherBalances) {
            if (savedBalance.getCurrencyCode().equals(currencyCode)) {
                double currentAmount = savedBalance.getExpense() + (savedBalance.getCurrencyCode().equals(sourceBalance.getCurrencyCode()) && latestDate.compareTo(date) == 1 ? Math.abs(sourceBalance.getExpense()) : 0);
                return currentAmount >= amount;
            }
        }
        return false;
    }

    /**
     * Compares the previous day, taken from the tag or the source date, with the new one. A later
     * day slides in from the bottom, the same day fades, and an earlier day slides in from the
     * left. Only then are the tag and text replaced.
     */
    void setDisplayedDay(long timeInMillis) {
        if ((mExpenseAccountCurrencyExchangeDayTextView.getTag() == null ? sourceBalance.getDate().getTime() : Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString())) < timeInMillis) {
            mExpenseAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom));
            mExpenseAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_top));
        } else if ((mExpenseAccountCurrencyExchangeDayTextView.getTag() == null ? sourceBalance.getDate().getTime() : Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString())) == timeInMillis) {
            mExpenseAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mExpenseAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        } else {
            mExpenseAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            mExpenseAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        }
        // Stored as a Long and read back elsewhere through toString and parseLong.
        mExpenseAccountCurrencyExchangeDayTextView.setTag(timeInMillis);
        mExpenseAccountCurrencyExchangeDayTextView.setText(formatRelativeDate(timeInMillis));
    }

    private void showUndoDialog() {
        Bundle extras = new Bundle();
        // Slots hold cancel, message, redo and undo in that order. Slot 1 is filled below.
        String[] itemTexts = new String[4];
        itemTexts[0] = getString(R.string.dialog_btn_cancel);
        itemTexts[2] = getString(R.string.dialog_btn_redo);
        itemTexts[3] = getString(R.string.dialog_btn_undo);
        // the message depends on which balances exist after the exchange day
        if (latestDate == null || balances == null) {
            itemTexts[1] = getString(R.string.exchange_no_latest_balances);
        } else {
            // Only when balances exist after the exchange day does the message depend on whether
            // both currencies appear among them.
            if (latestDate.compareTo(sourceBalance.getDate()) == 1) {
                boolean isOldBaseCurrency = false;
                boolean isOldTargetCurrency = false;
                for (Balance savedBalance : balances) {
                    if (savedBalance.getCurrencyCode().equals(sourceBalance.getCurrencyCode())) {
                        isOldBaseCurrency = true;
                    } else if (savedBalance.getCurrencyCode().equals(targetBalance.getCurrencyCode())) {
                        isOldTargetCurrency = true;
                    }
                }
                if (isOldBaseCurrency && isOldTargetCurrency) {
                    itemTexts[1] = getString(R.string.exchange_have_both_balances);
                } else {
                    itemTexts[1] = getString(R.string.exchange_missing_some_balances);
                }
            } else {
                itemTexts[1] = getString(R.string.exchange_missing_some_balances);
            }
        }
        extras.putStringArray(String[].class.getName(), itemTexts);
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.setArguments(extras);
        confirmDialogFragment.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
    }

    /**
     * The delete function and its callback are both built on this activity.
     */
    private void deleteExchange() {
        DatabaseManager.loadEntities(this, Balance.class, new BalancePairDeleteFunction(this), new BalancePairDeleteCallback(this));
    }

    /**
     * Takes a string resource id. The dialog receives the error title followed by that message.
     */
    private void showErrorDialog(int message) {
        Bundle args = new Bundle();
        args.putSerializable(String[].class.getName(), new String[]{getString(R.string.dialog_title_error), getString(message)});
        TwoLineConfirmDialogFragment twoLineConfirmDialogFragment = new TwoLineConfirmDialogFragment();
        twoLineConfirmDialogFragment.setArguments(args);
        twoLineConfirmDialogFragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }

    /**
     * Checks run in order, and the first failure shows its error. Example: USD to USD reports the
     * duplicate error even when both amounts are valid.
     */
    void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                String fromCurrencyCode = fromCurrencyView.getText().toString();
                String toCurrencyCode = toCurrencyView.getText().toString();
                double fromAmountValue = TextUtils.isEmpty(fromAmountEdit.getText()) ? 0 : Double.parseDouble(fromAmountEdit.getText().toString());
                double toAmountValue = TextUtils.isEmpty(toAmountEdit.getText()) ? 0 : Double.parseDouble(toAmountEdit.getText().toString());

                if (fromCurrencyCode.equals(toCurrencyCode)) {
                    showErrorDialog(R.string.exchange_error_duplicate_edit);
                } else if (fromAmountValue == 0 || toAmountValue == 0) {
                    showErrorDialog(R.string.exchange_error_no_edit);
                } else if (!hasEnoughBalance(fromCurrencyCode, fromAmountValue)) {
                    // Focus moves to the source amount, the value that failed the balance check.
                    fromAmountEdit.requestFocus();
                    showErrorDialog(R.string.exchange_error_no_enough_balance);
                } else {
                    saveExchange();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenseaccount_currency_exchange_item_edit);
        setupToolbar(R.id.toolbar, true);
        ButterKnife.bind(this);

        // The intent must carry exactly two balances, source first, or the screen throws before
        // any view is set up.
        Balance[] balances = ((Balance[]) getIntent().getSerializableExtra(Balance[].class.getName()));
        if (balances == null || balances.length != 2) {
            throw new RuntimeException();
        }
        sourceBalance = balances[0];
        targetBalance = balances[1];

        // The currency switcher is hidden in both layouts, so currencies change only through the
        // chooser.
        ButterKnife.findById(mExpenseAccountCurrencyExchangeFromLayout, R.id.currencySwitcher).setVisibility(View.GONE);
        ButterKnife.findById(mExpenseAccountCurrencyExchangeToLayout, R.id.currencySwitcher).setVisibility(View.GONE);
        fromCurrencyView = ButterKnife.findById(mExpenseAccountCurrencyExchangeFromLayout, R.id.currencyChooser);
        fromAmountEdit = ButterKnife.findById(mExpenseAccountCurrencyExchangeFromLayout, R.id.numberEdit);
        toCurrencyView = ButterKnife.findById(mExpenseAccountCurrencyExchangeToLayout, R.id.currencyChooser);
        toAmountEdit = ButterKnife.findById(mExpenseAccountCurrencyExchangeToLayout, R.id.numberEdit);
        // the currency chooser answers a recreated screen: the field it was opened for is kept in the saved state
        if (savedInstanceState != null) {
            // true restores the target side and false restores the source side. A pending value of
            // null that was saved as false therefore comes back as the source side.
            pendingCurrencyView = savedInstanceState.getBoolean(TextView.class.getName()) ? toCurrencyView : fromCurrencyView;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only whether the target side was pending is stored, and onCreate rebuilds the field
        // reference from it.
        outState.putBoolean(TextView.class.getName(), pendingCurrencyView == toCurrencyView);
    }
}
