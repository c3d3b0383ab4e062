/*
 * Screen for withdrawing money from an investment account. It takes a Balance from the launching
 * Intent and lets the user enter a total, pick a currency and a day, and split the total between a
 * savings part and an expense part. The selected day lives as epoch milliseconds in the day
 * switcher's tag; updateDay writes it, and the click handlers and the save step read it. Each edit
 * of the total refreshes the options menu, so the done item shows only for a positive amount. Done
 * validates the amounts and passes them to DatabaseManager with a save callback.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.Currency;
import cache.wind.money.fragments.TwoLineConfirmDialogFragment;
import cache.wind.money.utils.DatabaseManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class WithdrawalActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Views bound from the activity layout by ButterKnife. The savings and expense items hold
     * their own views with the currency_code_TextView and money_EditText ids, so those are looked
     * up inside the items.
     */
    @Bind(R.id.withdrawal_item_view)
    View mWithdrawalItemView;
    @Bind(R.id.currency_code_TextView)
    TextView mCurrencyCodeTextView;
    @Bind(R.id.money_EditText)
    EditText mMoneyEditText;
    @Bind(R.id.mCalculatorImageView)
    ImageView mCalculatorImageView;
    @Bind(R.id.tips1_TextView)
    TextView mTips1TextView;
    @Bind(R.id.tips2_TextView)
    TextView mTips2TextView;
    @Bind(R.id.pre_day_ImageView)
    ImageView mPreviousDayImageView;
    @Bind(R.id.next_day_ImageView)
    ImageView mNextDayImageView;
    /**
     * Its tag holds the selected day as epoch milliseconds and is null until updateDay first runs.
     */
    @Bind(R.id.withdrawal_day_TextView)
    TextSwitcher mWithdrawalDayTextView;
    @Bind(R.id.allocate_to_TextView)
    TextView mAllocateToTextView;
    @Bind(R.id.savings_account_money_item)
    View mSavingsAccountMoneyItem;
    @Bind(R.id.expense_account_money_item)
    View mExpenseAccountMoneyItem;
    @Bind(R.id.withdrawal_tips_text_caption_layout_view)
    View mWithdrawalTipsTextCaptionLayoutView;

    /**
     * Money fields inside the savings and expense items, found in initContent.
     */
    private EditText mSavingsMoneyEditText;
    private EditText mExpenseMoneyEditText;

    /**
     * The account being withdrawn from. onCreate reads it from the Intent and requires it to be
     * non-null and a visible investment account.
     */
    Balance balance;

    public WithdrawalActivity() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Empty text and a lone decimal point are ruled out before parseDouble runs. For example,
        // "0.5" shows done, while "0" or "." hides it.
        menu.findItem(R.id.item_done).setVisible(
                !TextUtils.isEmpty(mMoneyEditText.getText())
                        && !".".equals(mMoneyEditText.getText().toString())
                        && Double.parseDouble(mMoneyEditText.getText().toString()) > 0
        );
        return super.onPrepareOptionsMenu(menu);
    }

    void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_done:
                // An empty field counts as zero, which brings up the enter-the-amount dialog
                // instead of saving.
                double amount = TextUtils.isEmpty(mMoneyEditText.getText()) ? 0 : Double.parseDouble(mMoneyEditText.getText().toString());
                if (amount == 0) {
                    showMessageDialog(R.string.please_enter_the_amount);
                    return;
                }
                saveWithdrawal();
                break;
        }
    }

    /**
     * Each branch first rebuilds the selected day from the switcher's tag, falling back to the
     * current time when no day has been set yet.
     */
    void handleClick(View v) {
        final Calendar calender = Calendar.getInstance();
        switch (v.getId()) {
            case R.id.pre_day_ImageView:
                calender.setTimeInMillis(mWithdrawalDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mWithdrawalDayTextView.getTag().toString()));
                // Calendar.add rolls across month and year ends, so stepping back from 1 March
                // lands on the last day of February.
                calender.add(Calendar.DAY_OF_YEAR, -1);
                updateDay(calender.getTimeInMillis());
                break;
            case R.id.next_day_ImageView:
                calender.setTimeInMillis(mWithdrawalDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mWithdrawalDayTextView.getTag().toString()));
                calender.add(Calendar.DAY_OF_YEAR, 1);
                updateDay(calender.getTimeInMillis());
                break;
            case R.id.withdrawal_day_TextView:
                calender.setTimeInMillis(mWithdrawalDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mWithdrawalDayTextView.getTag().toString()));
                // The month passed is Calendar's zero-based month, and onDateSet writes
                // monthOfYear straight back into Calendar.MONTH, so both sides use the same
                // numbering.
                DatePickerDialog.newInstance(this,
                        calender.get(Calendar.YEAR),
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH)
                ).show(getFragmentManager(), DatePickerDialog.class.getName());
                break;
            case R.id.currency_code_TextView:
                // Request code 0 is the one onActivityResult checks for the chosen currency.
                launchForResult(new Intent(getApplicationContext(), ChooseCurrencyActivity.class), 0);
                break;
        }
    }

    /**
     * The total gets a WithdrawalTotalAmountWatcher given both parts. Each part gets a
     * WithdrawalPartAmountWatcher given itself first, then the total, then the other part, so
     * swapping arguments changes which field a watcher treats as its own.
     */
    private void bindMoneyWatchers(EditText moneyEditText, EditText savingsMoneyEditText, EditText expenseMoneyEditText) {
        bindTextChanges(
                moneyEditText,
                new WithdrawalTotalAmountWatcher(WithdrawalActivity.this, moneyEditText, savingsMoneyEditText, expenseMoneyEditText)
        );
        bindTextChanges(
                savingsMoneyEditText,
                new WithdrawalPartAmountWatcher(WithdrawalActivity.this, savingsMoneyEditText, moneyEditText, expenseMoneyEditText)
        );
        bindTextChanges(
                expenseMoneyEditText,
                new WithdrawalPartAmountWatcher(WithdrawalActivity.this, expenseMoneyEditText, moneyEditText, savingsMoneyEditText)
        );
    }

    /**
     * Chooses the switcher animation by comparing the old tag with the new time: a later day
     * slides in from the right, the same instant fades, and an earlier day slides in from the
     * left. For example, from a tag at noon on the 5th, the next-day arrow passes noon on the 6th,
     * tag < time, and the right-hand slide is used.
     */
    private void updateDay(long time) {
        // With no tag yet, this clock reading is taken after the caller's. On the first call it
        // therefore equals time or exceeds it by a few milliseconds, which gives the fade or the
        // leftward slide.
        long tag = (mWithdrawalDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mWithdrawalDayTextView.getTag().toString()));
        if (tag < time) {
            mWithdrawalDayTextView.setInAnimation(AnimationUtils.loadAnimation(WithdrawalActivity.this, R.anim.slide_in_right));
            mWithdrawalDayTextView.setOutAnimation(AnimationUtils.loadAnimation(WithdrawalActivity.this, R.anim.slide_out_left));
        } else if (tag == time) {
            mWithdrawalDayTextView.setInAnimation(AnimationUtils.loadAnimation(WithdrawalActivity.this, android.R.anim.fade_in));
            mWithdrawalDayTextView.setOutAnimation(AnimationUtils.loadAnimation(WithdrawalActivity.this, android.R.anim.fade_out));
        } else {
            mWithdrawalDayTextView.setInAnimation(AnimationUtils.loadAnimation(WithdrawalActivity.this, android.R.anim.slide_in_left));
            mWithdrawalDayTextView.setOutAnimation(AnimationUtils.loadAnimation(WithdrawalActivity.this, android.R.anim.slide_out_right));
        }

        // Any moment of today is replaced by the current time, so coming back to today stores now
        // rather than a time of day carried over from another date.
        if (DateUtils.isToday(time)) {
            time = System.currentTimeMillis();
        }

        // The tag is the only record of the selected day; handleClick and saveWithdrawal parse it
        // back with Long.parseLong.
        mWithdrawalDayTextView.setTag(time);

        mWithdrawalDayTextView.setText(formatRelativeDate(time));
    }

    /**
     * Fills the screen from balance, which it dereferences at once, so balance must already be
     * set. It sets up the currency and tips, starts on today, labels the savings and expense
     * items, and then attaches the watchers and click bindings.
     */
    @Override
    public void initContent(Bundle savedInstanceState) {
        mCurrencyCodeTextView.setText(balance.getCurrencyCode());
        mMoneyEditText.requestFocus();
        // region tips action init
        mTips1TextView.setText(getString(R.string.withdrawal_tips_1, balance.getAccount()));
        mTips2TextView.setText(R.string.withdrawal_tips_2);
        // endregion
        // region start date init
        mWithdrawalDayTextView.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return new TextView(WithdrawalActivity.this);
            }
        });
        updateDay(System.currentTimeMillis());
        // endregion
        mCalculatorImageView.setVisibility(View.GONE);
        mAllocateToTextView.setText(R.string.allocate_to);
        // region allocate to init
        TextView savingText = ButterKnife.findById(mSavingsAccountMoneyItem, R.id.currency_code_TextView);
        savingText.setText(R.string.savings_account);
        TextView expenseText = ButterKnife.findById(mExpenseAccountMoneyItem, R.id.currency_code_TextView);
        expenseText.setText(R.string.expense_account);
        mSavingsMoneyEditText = ButterKnife.findById(mSavingsAccountMoneyItem, R.id.money_EditText);
        mSavingsMoneyEditText.setHint(R.string.hint_savings_account_money);
        mExpenseMoneyEditText = ButterKnife.findById(mExpenseAccountMoneyItem, R.id.money_EditText);
        mExpenseMoneyEditText.setHint(R.string.hint_expense_account_money);
        // endregion
        // region set money watchers
        bindMoneyWatchers(mMoneyEditText, mSavingsMoneyEditText, mExpenseMoneyEditText);
        // endregion
        loadTintedImage(mPreviousDayImageView, R.drawable.ic_chevron_left_small, R.color.dark_gray_1,
                new Runnable() {
                    @Override
                    public void run() {
                        // Arrow clicks are bound inside the Runnable handed to loadTintedImage.
                        // They pass the arrow itself to handleClick so its switch can match the
                        // id.
                        bindViewClicks(
                                mPreviousDayImageView,
                                new rx.functions.Action1() {
                                    public void call(Object value) {
                                        handleClick(mPreviousDayImageView);
                                    }
                                }
                        );
                    }
                }
        );
        loadTintedImage(mNextDayImageView, R.drawable.ic_chevron_right_small, R.color.dark_gray_1,
                new Runnable() {
                    @Override
                    public void run() {
                        bindViewClicks(
                                mNextDayImageView,
                                new rx.functions.Action1() {
                                    public void call(Object value) {
                                        handleClick(mNextDayImageView);
                                    }
                                }
                        );
                    }
                }
        );
        bindViewClicks(
                mCurrencyCodeTextView,
                new rx.functions.Action1() {
                    public void call(Object value) {
                        handleClick(mCurrencyCodeTextView);
                    }
                }
        );
        bindViewClicks(
                mWithdrawalDayTextView,
                new rx.functions.Action1() {
                    public void call(Object value) {
                        handleClick(mWithdrawalDayTextView);
                    }
                }
        );
        // Toolbar menu clicks arrive as MenuItem values and go to handleMenuItem.
        bindToolbarClicks(
                ButterKnife.findById(this, R.id.standalone_toolbar),
                new rx.functions.Action1() {
                    public void call(Object value) {
                        handleMenuItem((MenuItem) value);
                    }
                }
        );
        // Each edit of the total closes any open options menu and invalidates it, so
        // onPrepareOptionsMenu runs again and shows or hides done for the new amount.
        bindTextChanges(
                mMoneyEditText,
                new rx.functions.Action1() {
                    public void call(Object value) {
                        closeOptionsMenu();
                        supportInvalidateOptionsMenu();
                    }
                }
        );
        mWithdrawalTipsTextCaptionLayoutView.setVisibility(View.VISIBLE);
        mWithdrawalItemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar.getInstance keeps the current time of day, and only the year, month and day are
        // replaced before updateDay stores the result.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDay(calendar.getTimeInMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen Currency is read from the extra keyed by its class name, and its code
        // replaces the one shown.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            mCurrencyCodeTextView.setText(currency.getCode());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // You should always call the superclass implementation
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_withdrawal);
        setupToolbar(R.id.standalone_toolbar, true);
        ButterKnife.bind(this);
        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());
        // Without a balance, or for one that is not a visible investment account, the activity
        // stops with a RuntimeException instead of showing the form.
        if (balance == null || !balance.isVisibleInvestmentAccount()) {
            throw new RuntimeException();
        }
        setTitle(balance.getAccount() + " " + getString(R.string.title_withdrawal));
    }

    /**
     * The dialog's arguments are a String array holding the withdrawal title and the given
     * message, keyed by String[]'s class name.
     */
    private void showMessageDialog(int stringId) {
        Bundle args = new Bundle();
        args.putSerializable(String[].class.getName(), new String[]{getString(R.string.title_withdrawal), getString(stringId)});
        TwoLineConfirmDialogFragment dialogFragment = new TwoLineConfirmDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }

    private void saveWithdrawal() {
        final String currencyCode = mCurrencyCodeTextView.getText().toString();
        final String savingsAmountString = mSavingsMoneyEditText.getText().toString();
        final String expenseAmountString = mExpenseMoneyEditText.getText().toString();
        // For each amount, an empty field or a lone decimal point counts as zero.
        final double savingsAmount = TextUtils.isEmpty(savingsAmountString) || ".".equals(savingsAmountString) ? 0 : Double.parseDouble(savingsAmountString);
        final double expenseAmount = TextUtils.isEmpty(expenseAmountString) || ".".equals(expenseAmountString) ? 0 : Double.parseDouble(expenseAmountString);
        final double amount = TextUtils.isEmpty(mMoneyEditText.getText()) || ".".equals(mMoneyEditText.getText().toString()) ? 0 : Double.parseDouble(mMoneyEditText.getText().toString());
        // The day comes from the switcher tag that updateDay set during initContent.
        final Date date = new Date(Long.parseLong(mWithdrawalDayTextView.getTag().toString()));

        // The parts are summed as BigDecimal from their text, so "0.1" plus "0.2" gives exactly
        // 0.3 before the single conversion to double, which then equals parseDouble("0.3").
        BigDecimal savingsAmountBigDecimal = new BigDecimal(TextUtils.isEmpty(savingsAmountString) || ".".equals(savingsAmountString) ? "0" : savingsAmountString);
        BigDecimal expenseAmountBigDecimal = new BigDecimal(TextUtils.isEmpty(expenseAmountString) || ".".equals(expenseAmountString) ? "0" : expenseAmountString);

        // The part sum must equal the total, the total must be positive and neither part may be
        // negative; otherwise a RuntimeException is thrown. With a total of 100, savings of 60.5
        // and expense of 39.5, the sum is 100.0 and the save goes ahead, while 60 and 30 stop
        // here.
        if (savingsAmountBigDecimal.add(expenseAmountBigDecimal).doubleValue() != Math.abs(amount) || !(amount > 0) || !(savingsAmount >= 0) || !(expenseAmount >= 0)) {
            throw new RuntimeException();
        }

        // Passes the two parts, the currency code and the day to a WithdrawalBalanceFunction run
        // over Balance entities, with WithdrawalSavedCallback given this activity.
        DatabaseManager.loadEntities(
                WithdrawalActivity.this,
                Balance.class,
                new WithdrawalBalanceFunction(this, savingsAmount, expenseAmount, currencyCode, date),
                new WithdrawalSavedCallback(this)
        );
    }
}
