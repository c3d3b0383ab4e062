/*
 * Lets the user edit or undo a withdrawal balance from the launching Intent, choosing its
 * currency, its day and how the withdrawn amount splits between savings and expense. onCreate
 * rejects extras that are missing or are not withdrawals, and initContent starts a DatabaseManager
 * load with helpers built around this activity. The chosen day lives as epoch milliseconds in the
 * tag of mWithdrawalDayTextView, falling back to the balance date while the tag is null. Done
 * validates the amount, then saveWithdrawal checks the split before handing it to a save load,
 * while the undo text leads through a confirmation dialog to onConfirm and deleteWithdrawal.
 */
package cache.wind.money.activities;

import android.app.Activity;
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

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditWithdrawalActivity extends BaseActivity implements ConfirmListener,
        DatePickerDialog.OnDateSetListener {

    @Bind(R.id.item_income_money_saving)
    View mWithdrawalItemView;

    @Bind(R.id.text_view_edit_expense_currency)
    TextView mCurrencyCodeTextView;

    @Bind(R.id.edit_text_expense_money)
    EditText mMoneyEditText;

    @Bind(R.id.image_view_expense_category_calc)
    ImageView mCalculatorImageView;

    @Bind(R.id.text_view_income_help_1)
    TextView mTips1TextView;

    @Bind(R.id.image_view_income_last_day)
    ImageView mPreviousDayImageView;

    @Bind(R.id.image_view_income_next_day)
    ImageView mNextDayImageView;

    @Bind(R.id.text_switcher_income_day)
    TextSwitcher mWithdrawalDayTextView;

    @Bind(R.id.item_allocate_left_remains)
    TextView mAllocateToTextView;

    @Bind(R.id.item_allocate_savings_account)
    View mSavingsAccountMoneyItem;

    @Bind(R.id.item_allocate_expense_account)
    View mExpenseAccountMoneyItem;

    @Bind(R.id.item_withdrawal_undo)
    View mWithdrawalUndoItemView;

    @Bind(R.id.text_view_withdrawal_undo)
    View mWithdrawalUndoTextView;

    /**
     * withdrawalDate and withdrawals only steer the undo dialog text. The savings and expense
     * fields are not bound by ButterKnife, yet saveWithdrawal reads them, so they must be set
     * before Done is handled.
     */
    Date withdrawalDate;
    EditText savingsAmountEditText;
    EditText expenseAmountEditText;

    Balance balance;
    List withdrawals;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_withdrawal);
        setupToolbar(R.id.toolbar, true);
        ButterKnife.bind(this);

        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());

        // The withdrawal arrives as a Serializable extra keyed by the Balance class name. A
        // missing extra or a balance that is not a withdrawal throws a RuntimeException, since
        // later code dereferences balance without checks.
        if (null == balance || !balance.isWithdrawal()) {
            throw new RuntimeException();
        }
    }

    @Override protected void initContent(Bundle savedInstanceState) {
        DatabaseManager.loadEntities(this, Balance.class, new WithdrawalListQuery(this),
                new WithdrawalDataBinder(this));
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // Done stays hidden for empty text, a lone decimal point, or a value not above zero. "."
        // is tested before parsing because Double.parseDouble rejects it.
        menu.findItem(R.id.item_done).setVisible(
                !TextUtils.isEmpty(mMoneyEditText.getText()) &&
                        !".".equals(mMoneyEditText.getText().toString()) &&
                        Double.parseDouble(mMoneyEditText.getText().toString()) > 0.0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public void onConfirm() {
        deleteWithdrawal();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 pairs with the currency picker started in handleClick.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            mCurrencyCodeTextView.setText(currency.getCode());
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // getInstance starts from the current moment, so only year, month and day change and the
        // time of day stays the present one. The month is zero-based, as in Calendar.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        setWithdrawalDay(calendar.getTimeInMillis());
    }

    private void showUndoDialog() {
        final Bundle bundle = new Bundle();
        String[] messages = new String[4];

        messages[0] = getString(R.string.title_edit_withdrawal);

        // With no withdrawalDate or withdrawals the last-withdrawal message is used. Otherwise a
        // withdrawalDate after the balance date (compareTo returns 1) picks a different message
        // than an equal or earlier one.
        if (withdrawalDate == null || withdrawals == null) {
            messages[1] = getString(R.string.confirm_undo_withdrawal_last);
        } else {
            if (withdrawalDate.compareTo(balance.getDate()) == 1) {
                messages[1] = getString(R.string.confirm_undo_withdrawal_with_reminderage);
            } else {
                messages[1] = getString(R.string.confirm_undo_withdrawal);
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
        Calendar calendar = Calendar.getInstance();

        switch (view.getId()) {
        case R.id.text_view_edit_expense_currency:
            launchForResult(new Intent(getApplicationContext(), ChooseCurrencyActivity.class), 0);
            break;
        case R.id.text_switcher_income_day: {
            // Opens the date picker on the day held in the tag, or on the balance date if no day
            // was chosen yet.
            calendar.setTimeInMillis(mWithdrawalDayTextView.getTag() == null ? balance.getDate().getTime() :
                    Long.parseLong(mWithdrawalDayTextView.getTag().toString()));

            final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show(getFragmentManager(), DatePickerDialog.class.getName());
            break;
        }
        case R.id.image_view_income_last_day:
            calendar.setTimeInMillis(mWithdrawalDayTextView.getTag() == null ? balance.getDate().getTime() :
                    Long.parseLong(mWithdrawalDayTextView.getTag().toString()));
            // add carries into larger fields, so January 1 minus one day becomes December 31 of
            // the previous year. The next-day button does the reverse with plus one day.
            calendar.add(Calendar.DAY_OF_YEAR, -1);

            setWithdrawalDay(calendar.getTimeInMillis());
            break;
        case R.id.image_view_income_next_day:
            calendar.setTimeInMillis(mWithdrawalDayTextView.getTag() == null ? balance.getDate().getTime() :
                    Long.parseLong(mWithdrawalDayTextView.getTag().toString()));
            calendar.add(Calendar.DAY_OF_YEAR, 1);

            setWithdrawalDay(calendar.getTimeInMillis());
            break;
        case R.id.text_view_withdrawal_undo:
            showUndoDialog();
            break;
        }
    }

    @SuppressWarnings("unused")
    void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.item_done: {
            // Empty text counts as 0.0 and shows the amount-required error. Any other value goes
            // on to saveWithdrawal, which checks the split.
            double amount = TextUtils.isEmpty(mMoneyEditText.getText()) ? 0.0 : Double.parseDouble
                    (mMoneyEditText.getText().toString());

            if (amount == 0.0) {
                showErrorDialog(R.string.error_money_amount_required);
                break;
            }

            saveWithdrawal();
            break;
        }
        }
    }

    /**
     * Wires three fields so that editing any one of them runs an action given that field first and
     * the other two after it. For example, the savings field's action receives savings, then the
     * total, then expense.
     */
    void addAmountWatchers(final EditText amountEditText, final EditText savingsAmountEditText,
                                   final EditText expenseAmountEditText) {
        bindTextChanges(amountEditText, new SavingsAmountSyncAction(this, amountEditText,
                savingsAmountEditText, expenseAmountEditText));
        bindTextChanges(savingsAmountEditText, new ExpenseAmountSyncAction(this, savingsAmountEditText,
                amountEditText, expenseAmountEditText));
        bindTextChanges(expenseAmountEditText, new ExpenseAmountReverseSyncAction(this, expenseAmountEditText,
                amountEditText,
                savingsAmountEditText));
    }

    void setWithdrawalDay(long timeInMillis) {
        // This long shadows the field withdrawalDate and holds the previously shown day, which
        // must be read before setTag below replaces it.
        long withdrawalDate = mWithdrawalDayTextView.getTag() == null ? balance.getDate().getTime() :
                Long.parseLong(mWithdrawalDayTextView.getTag().toString());

        // A later time pushes the label up, the exact same millisecond fades, and an earlier time
        // slides in from the left. For example, a next-day click is one day later, so it pushes
        // up.
        if (withdrawalDate < timeInMillis) {
            mWithdrawalDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, R.anim
                    .push_up_in));
            mWithdrawalDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim
                    .push_up_out));
        } else if (withdrawalDate == timeInMillis) {
            mWithdrawalDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim
                    .fade_in));
            mWithdrawalDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim
                    .fade_out));
        } else {
            mWithdrawalDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim
                    .slide_in_left));
            mWithdrawalDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R
                    .anim.slide_out_right));
        }
        // The animations are set before setText because the TextSwitcher plays its current in and
        // out animations when the text changes. The tag keeps the millis as a Long, which later
        // reads parse back through toString.
        mWithdrawalDayTextView.setTag(timeInMillis);
        mWithdrawalDayTextView.setText(formatRelativeDate(timeInMillis));
    }

    private void deleteWithdrawal() {
        DatabaseManager.loadEntities(this, Balance.class, new WithdrawalDeleteFunction(this),
                new WithdrawalDeleteCallback(this));
    }

    private void saveWithdrawal() {
        final String currencyCode = mCurrencyCodeTextView.getText().toString();
        final String savingsString = savingsAmountEditText.getText().toString();
        final String expenseString = expenseAmountEditText.getText().toString();
        final double savingsAmount = TextUtils.isEmpty(savingsString) || ".".equals(savingsString) ?
                0.0 : Double.parseDouble(savingsString);
        final double expenseAmount = TextUtils.isEmpty(expenseString) || ".".equals(expenseString) ?
                0.0 : Double.parseDouble(expenseString);
        final double inboundAmount = TextUtils.isEmpty(mMoneyEditText.getText()) ||
                ".".equals(mMoneyEditText.getText().toString()) ? 0.0 :
                Double.parseDouble(mMoneyEditText.getText().toString());
        // Requires the day tag to be set: a null tag makes toString throw, because there is no
        // fallback to the balance date here.
        final Date withdrawalDate = new Date(Long.parseLong(mWithdrawalDayTextView.getTag().toString()));

        // The split into savings and expense must add up to the withdrawn amount
        final double totalAmount = new BigDecimal(TextUtils.isEmpty(savingsString) || ".".equals(savingsString) ?
                "0" : savingsString).add(new
                BigDecimal(TextUtils.isEmpty(expenseString) || ".".equals(expenseString) ?
                "0" : expenseString)).doubleValue();

        // Summing through BigDecimal keeps the decimal strings exact, so savings "0.1" plus
        // expense "0.2" gives 0.3 and matches an amount of 0.3, where adding the doubles would
        // give 0.30000000000000004. A RuntimeException refuses the save if the parts differ from
        // the amount, the amount is not positive, or either part is negative.
        if (totalAmount != Math.abs(inboundAmount) || !(inboundAmount > 0) || !(savingsAmount >= 0 && expenseAmount >= 0))
            throw new RuntimeException();

        // The save function receives both parts, the currency code and the chosen day.
        // WithdrawalSaveCallback handles the outcome.
        DatabaseManager.loadEntities(this, Balance.class, new WithdrawalSaveFunction(this, savingsAmount,
                expenseAmount, currencyCode, withdrawalDate), new WithdrawalSaveCallback(this));
    }

    private void showErrorDialog(int message_id) {
        Bundle bundle = new Bundle();
        // Errors always use the edit-withdrawal title with the given message, under the same
        // String[] class-name key as the undo dialog.
        bundle.putSerializable(String[].class.getName(), new String[] {getString(R.string.title_edit_withdrawal),
                getString(message_id)});

        final TwoLineConfirmDialogFragment dialogFragment = new TwoLineConfirmDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }
}
