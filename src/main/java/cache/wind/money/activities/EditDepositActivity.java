/*
 * Lets the user change an existing deposit balance (its amount, currency and day) or undo it.
 * onCreate requires a deposit Balance in the launching intent, and initContent then loads Balance
 * entities through DatabaseManager with a query function and a list consumer. The chosen day is
 * kept as epoch milliseconds in the tag of the day TextSwitcher. showDepositDay sets that tag, and
 * the day buttons, the funds check and saveDeposit read it back, falling back to the balance's own
 * date while the tag is empty. Confirming validates the amount and the available funds before
 * saving, and onConfirm deletes the deposit.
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

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * onDateSet receives the picker result because handleClick passes this activity to
 * DatePickerDialog.newInstance.
 */
public class EditDepositActivity
        extends BaseActivity
        implements ConfirmListener,
        DatePickerDialog.OnDateSetListener {

    @Bind(R.id.deposit_item_view)
    View mDepositItemView;
    @Bind(R.id.currency_code_TextView)
    TextView mCurrencyCodeTextView;
    @Bind(R.id.money_EditText)
    EditText mMoneyEditText;
    @Bind(R.id.mCalculatorImageView)
    ImageView mCalculatorImageView;
    @Bind(R.id.tips1_tv)
    TextView mTips1TextView;
    @Bind(R.id.action_deposit_day_previous_iv)
    ImageView mPreviousDayImageView;
    @Bind(R.id.action_deposit_day_next_iv)
    ImageView mNextDayImageView;
    @Bind(R.id.deposit_day_tv)
    TextSwitcher mDepositDayTextView;
    @Bind(R.id.deposit_undo_item_view)
    View mDepositUndoItemView;
    @Bind(R.id.deposit_undo_tv)
    View mDepositUndoTextView;

    /**
     * Only checked for null here, in showUndoDialog, to choose the undo message.
     */
    List records;
    /**
     * Searched by hasEnoughFunds for a balance in the chosen currency; an empty list also fails
     * that check for currencies outside currencyCodes.
     */
    List balances;
    Balance balance;

    /**
     * Handed to ChooseCurrencyActivity as its extra and, joined by Arrays.toString, searched for
     * the chosen code in hasEnoughFunds.
     */
    String[] currencyCodes;

    /**
     * While null, the funds check always passes and the undo dialog uses the deposit message.
     */
    Date limitDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_deposit);
        setupToolbar(R.id.toolbar, true);
        ButterKnife.bind(this);
        // The extra is keyed by the Balance class name; a missing balance or one that is not a
        // deposit stops the activity before any content is loaded.
        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());
        if (balance == null || !balance.isDeposit()) {
            // 无效余额
            throw new RuntimeException();
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Passes Balance.class together with a deposit query function and a list consumer, each
        // given this activity.
        DatabaseManager.loadEntities(this,
                cache.wind.money.daos.Balance.class,
                new DepositBalanceQueryFunction(this),
                new DepositBalanceListConsumer(EditDepositActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Confirm is offered only for text that parses to a positive number. Empty text and a lone
        // "." are excluded first, so parseDouble never sees them. For example, "0.5" shows the
        // item while "0" hides it.
        menu.findItem(R.id.action_confirm).setVisible(
                !TextUtils.isEmpty(mMoneyEditText.getText())
                        && !".".equals(mMoneyEditText.getText().toString())
                        && Double.parseDouble(mMoneyEditText.getText().toString()) > 0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // Starts from the current instant, so only year, month and day change and the time of day
        // is kept; monthOfYear is zero-based, as Calendar.MONTH expects.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        showDepositDay(calendar.getTimeInMillis());
    }

    @Override
    public void onConfirm() {
        deleteDeposit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one handleClick uses to launch ChooseCurrencyActivity, so only
        // that result with RESULT_OK updates the currency label from the returned Currency extra.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(
                    Currency.class.getName());
            mCurrencyCodeTextView.setText(currency.getCode());
        }
    }

    void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:
                String currencyCode = mCurrencyCodeTextView.getText().toString();
                double money = TextUtils.isEmpty(mMoneyEditText.getText()) ?
                        0 : Double.parseDouble(mMoneyEditText.getText().toString());
                // Empty text counts as 0 and gets the invalid-deposit message; the funds check
                // runs only for a nonzero amount, and saving only when it passes.
                if (money == 0) {
                    showMessage(R.string.text_point_message_invalid_deposit);
                } else if (!hasEnoughFunds(currencyCode, money)) {
                    showMessage(R.string.text_point_message_not_enough_money);
                } else {
                    saveDeposit();
                }
                break;
        }
    }

    void handleClick(View view) {
        // Each day action starts from the day held in the switcher's tag, or from the balance date
        // while no day has been shown yet.
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.currency_code_TextView:
                Intent intent = new Intent(getApplicationContext(),
                        ChooseCurrencyActivity.class);
                intent.putExtra(String[].class.getName(), currencyCodes);
                launchForResult(intent, 0);
                break;
            case R.id.action_deposit_day_previous_iv:
                calendar.setTimeInMillis(mDepositDayTextView.getTag() == null ?
                        balance.getDate().getTime() :
                        Long.parseLong(mDepositDayTextView.getTag().toString()));
                // Calendar.add carries over into month and year, so stepping back from 1 January
                // lands on 31 December of the year before.
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                showDepositDay(calendar.getTimeInMillis());
                break;
            case R.id.action_deposit_day_next_iv:
                calendar.setTimeInMillis(mDepositDayTextView.getTag() == null ?
                        balance.getDate().getTime() :
                        Long.parseLong(mDepositDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                showDepositDay(calendar.getTimeInMillis());
                break;
            case R.id.deposit_day_tv:
                calendar.setTimeInMillis(mDepositDayTextView.getTag() == null ?
                        balance.getDate().getTime() :
                        Long.parseLong(mDepositDayTextView.getTag().toString()));
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(getFragmentManager(), DatePickerDialog.class.getName());
                break;
            case R.id.deposit_undo_tv:
                showUndoDialog();
                break;
        }
    }

    /**
     * Reads the chosen day from the switcher's tag, set by showDepositDay.
     */
    private boolean hasEnoughFunds(String currencyCode, double funds) {
        boolean enough = true;
        Date depositDate = new Date(Long.parseLong(mDepositDayTextView.getTag().toString()));
        // Date.compareTo returns 1 only when limitDate is later, so the check applies just when
        // limitDate is set and not after the deposit day; otherwise the amount passes.
        if (limitDate != null && limitDate.compareTo(depositDate) != 1) {
            // The code is matched against the text form of currencyCodes, such as "[USD, EUR]".
            if (Arrays.toString(currencyCodes).contains(currencyCode)) {
                // Only the first balance in the chosen currency is checked
                for (Object item : balances) {
                    Balance balance = (Balance) item;
                    if (balance.getCurrencyCode().equals(currencyCode)) {
                        double currentFunds = balance.getSavings();
                        // When the balance shares the edited deposit's currency and the deposit's
                        // date is not before limitDate, the deposit's own amount is added back as
                        // an absolute value. For example, savings of 100 and a deposit stored as
                        // -30 give 130, which is enough for a new amount of 120 but not 140.
                        if (balance.getCurrencyCode().equals(this.balance.getCurrencyCode())
                                && limitDate.compareTo(this.balance.getDate()) != 1) {
                            currentFunds += Math.abs(this.balance.getSavings());
                        }
                        return currentFunds >= funds;
                    }
                }
                return false;
            }
            // For a currency outside currencyCodes, the amount fails when there are no balances or
            // when limitDate is strictly before the deposit day. It therefore passes only when the
            // day equals limitDate and balances exist.
            if (balances.isEmpty() || limitDate.compareTo(depositDate) < 0) {
                enough = false;
            }
        }
        return enough;
    }

    void showDepositDay(long timeInMillis) {
        long depositDay = mDepositDayTextView.getTag() == null ?
                balance.getDate().getTime() :
                Long.parseLong(mDepositDayTextView.getTag().toString());
        // Compares the new time with the day currently shown to pick the animation: a later day
        // uses the left fade pair, the same day a plain fade, and an earlier day slides in from
        // the left and out to the right.
        if (depositDay < timeInMillis) {
            mDepositDayTextView.setInAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.anim_fade_in_left));
            mDepositDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.anim_fade_out_left));
        } else if (depositDay == timeInMillis) {
            mDepositDayTextView.setInAnimation(AnimationUtils.loadAnimation(this,
                    android.R.anim.fade_in));
            mDepositDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this,
                    android.R.anim.fade_out));
        } else {
            mDepositDayTextView.setInAnimation(AnimationUtils.loadAnimation(this,
                    android.R.anim.slide_in_left));
            mDepositDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this,
                    android.R.anim.slide_out_right));
        }
        // The animations are set before setText so the switch plays them. The tag holds the raw
        // Long, which the other methods read back through Long.parseLong(toString()).
        mDepositDayTextView.setTag(timeInMillis);
        mDepositDayTextView.setText(formatRelativeDate(timeInMillis));
    }

    private void showMessage(int resId) {
        Bundle args = new Bundle();
        // The dialog takes its title and message as a two-element String array keyed by the
        // String[] class name.
        args.putSerializable(String[].class.getName(),
                new String[]{getString(R.string.title_prompt), getString(resId)});
        TwoLineConfirmDialogFragment fragment = new TwoLineConfirmDialogFragment();
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }

    /**
     * Reads the same inputs handleMenuItem validated, plus the tag day, and hands them to
     * DepositUpdateFunction, with DepositSaveConsumer as the receiver.
     */
    private void saveDeposit() {
        String currencyCode = mCurrencyCodeTextView.getText().toString();
        double money = TextUtils.isEmpty(mMoneyEditText.getText()) ?
                0 : Double.parseDouble(mMoneyEditText.getText().toString());
        DatabaseManager.loadEntities(this,
                Balance.class,
                new DepositUpdateFunction(this, money,
                        currencyCode, new Date(
                        Long.parseLong(mDepositDayTextView.getTag().toString()))),
                new DepositSaveConsumer(this));
    }

    private void showUndoDialog() {
        Bundle args = new Bundle();
        String[] message = new String[]{getString(R.string.title_prompt),
                null,
                getString(R.string.prompt_message_swipe_back),
                getString(R.string.prompt_message_swipe_back_message)};
        // Fills slot 1 of the four-string message. With both limitDate and records loaded, a
        // limitDate later than the balance date picks the days text and otherwise the hours text;
        // if either is null, the deposit text is used.
        if (limitDate != null && records != null) {
            if (limitDate.compareTo(balance.getDate()) == 1) {
                message[1] = getString(R.string.prompt_message_swipe_back_message_days);
            } else {
                message[1] = getString(R.string.prompt_message_swipe_back_message_hours);
            }
        } else {
            message[1] = getString(R.string.prompt_message_swipe_back_message_deposit);
        }
        args.putStringArray(String[].class.getName(), message);
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
    }

    private void deleteDeposit() {
        // Deletion goes through DatabaseManager like loading and saving, with a delete function
        // and a result consumer, each given this activity.
        DatabaseManager.loadEntities(this,
                Balance.class,
                new DepositDeleteFunction(this),
                new DepositDeleteResultConsumer(this));
    }
}
