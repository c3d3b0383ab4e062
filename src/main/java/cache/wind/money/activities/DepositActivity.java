/*
 * Takes a deposit into one account, made of an amount, a currency and a day, then checks it and
 * hands it to the database layer. onCreate reads the target balance, the list of balances and a
 * limit date from the intent and derives the currency code array. initContent then fills the views
 * and passes clicks, toolbar items and text changes to callback objects built with this activity.
 * The chosen day lives as a millisecond Long in the day switcher's tag; updateDate writes it, and
 * handleClick, hasEnoughBalance and saveDeposit read it. Confirming checks the amount and, for
 * days not before the limit date, the matching balance's savings before saveDeposit runs.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.Currency;
import cache.wind.money.fragments.TwoLineConfirmDialogFragment;
import cache.wind.money.utils.CurrencyHelper;
import cache.wind.money.utils.DatabaseManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class DepositActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @Bind(R.id.deposit_item) View mDepositItemView;
    @Bind(R.id.currency_code_text) TextView mCurrencyCodeTextView;
    @Bind(R.id.deposit) EditText mMoneyEditText;
    @Bind(R.id.keyboard) ImageView mCalculatorImageView;
    @Bind(R.id.tips1_text) TextView mTips1TextView;
    @Bind(R.id.tips2_text) TextView mTips2TextView;
    @Bind(R.id.tips3_text) TextView mTips3TextView;
    @Bind(R.id.previous_day) ImageView mPreviousDayImageView;
    @Bind(R.id.next_day) ImageView mNextDayImageView;
    @Bind(R.id.deposit_day) TextSwitcher mDepositDayTextView;
    @Bind(R.id.deposit_tips_text_caption_layout) View mDepositTipsTextCaptionLayoutView;

    Balance balance;
    /**
     * Raw list whose elements are cast to Balance when read; its order fixes the order of
     * currencyCodes.
     */
    private List balances;
    /**
     * Deposits dated before this moment skip the savings check in hasEnoughBalance.
     */
    private Date limitDate;
    /**
     * One code per balance, in list order; it is used to pick the initial currency and is sent to
     * the currency chooser.
     */
    private String[] currencyCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        setupToolbar(R.id.toolbar, true);
        ButterKnife.bind(this);

        // All three extras are keyed by class name, so the caller must store them under the
        // Balance, List and Date class names.
        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());
        balances = (List) getIntent().getSerializableExtra(List.class.getName());
        limitDate = (Date) getIntent().getSerializableExtra(Date.class.getName());
        // Missing data, an empty list or a balance failing isVisibleInvestmentAccount ends
        // creation at once; later code leans on this, for example currencyCodes[0] in initContent
        // needs a non-empty list.
        if (balance == null || !balance.isVisibleInvestmentAccount() || balances == null || balances.isEmpty() || limitDate == null) {
            throw new RuntimeException();
        }

        int count = balances.size();
        currencyCodes = new String[count];
        for (int i = 0; i < count; i++) {
            currencyCodes[i] = ((Balance) balances.get(i)).getCurrencyCode();
        }
        setTitle(balance.getAccount() + " " + getString(R.string.deposit));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_confirm);
        // Confirm shows only for text that is non-empty, is not a lone decimal point and parses
        // above zero: "0.5" shows it, while "0" or "." hides it.
        menuItem.setVisible(!TextUtils.isEmpty(mMoneyEditText.getText())
            && !".".equals(mMoneyEditText.getText().toString())
            && Double.parseDouble(mMoneyEditText.getText().toString()) > 0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        mCurrencyCodeTextView.setText(
            Arrays.toString(currencyCodes).contains(balance.getCurrencyCode()) ?
                balance.getCurrencyCode() :
                Arrays.toString(currencyCodes).contains(CurrencyHelper.getCurrencyCode(this)) ?
                    CurrencyHelper.getCurrencyCode(this) :
                    currencyCodes[0]);
        mMoneyEditText.requestFocus();
        mTips1TextView.setText(getString(R.string.deposit_tips_1, balance.getAccount()));
        mTips2TextView.setText(R.string.deposit_tips_2);
        mTips3TextView.setText(R.string.deposit_tips_3);
        // The factory must be set before updateDate calls setText, because TextSwitcher writes
        // into its next child view, which the factory creates.
        mDepositDayTextView.setFactory(new DepositViewFactory(this));
        // With no tag yet, updateDate compares against now and then sets the tag that later reads
        // depend on.
        updateDate(System.currentTimeMillis());

        mCalculatorImageView.setVisibility(View.GONE);
        loadTintedImage(mPreviousDayImageView, R.drawable.action_previous, R.color.blue_gray, new DepositPreviousDayRunnable(this));

        loadTintedImage(mNextDayImageView, R.drawable.action_next, R.color.blue_gray, new DepositNextDayRunnable(this));

        bindViewClicks(mCurrencyCodeTextView, new DepositCurrencyCodeCallback(this));

        bindViewClicks(mDepositDayTextView, new DepositDayCallback(this));

        bindToolbarClicks(ButterKnife.findById(this, R.id.toolbar), new DepositMenuItemCallback(this));

        bindTextChanges(mMoneyEditText, new DepositAmountChangeCallback(this));

        mDepositTipsTextCaptionLayoutView.setVisibility(View.VISIBLE);
        mDepositItemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // getInstance starts from the current moment, so only year, month and day are replaced and
        // the time of day stays as now.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDate(calendar.getTimeInMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the currency chooser launched in handleClick; only a successful
        // result changes the shown code.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
                mCurrencyCodeTextView.setText(currency.getCode());
            }
        }
    }

    void handleMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_confirm:
                String currency = mCurrencyCodeTextView.getText().toString();
                // An empty field counts as zero, so confirming with no text reports the
                // positive-amount error instead of parsing.
                double money = TextUtils.isEmpty(mMoneyEditText.getText()) ? 0 : Double.parseDouble(mMoneyEditText.getText().toString());
                // Checks run in order: a zero amount first, then savings in the chosen currency,
                // and only when both pass is the deposit saved.
                if (money == 0) {
                    showErrorDialog(R.string.error_deposit_positive_required);
                } else if (!hasEnoughBalance(currency, money)) {
                    showErrorDialog(R.string.error_deposit_balance_shortage);
                } else {
                    saveDeposit();
                }
                break;
            default:
                break;
        }
    }

    void handleClick(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.previous_day:
                // The tag holds the shown day as a Long in milliseconds, read back through
                // toString and parseLong, with now as the fallback; the shifted day then goes
                // through updateDate, which picks the slide direction.
                calendar.setTimeInMillis(mDepositDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mDepositDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                updateDate(calendar.getTimeInMillis());
                break;
            case R.id.next_day:
                calendar.setTimeInMillis(mDepositDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mDepositDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                updateDate(calendar.getTimeInMillis());
                break;
            case R.id.deposit_day:
                calendar.setTimeInMillis(mDepositDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mDepositDayTextView.getTag().toString()));
                // The picker opens on the shown day with the zero-based Calendar month, the same
                // form onDateSet writes back unchanged.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog.newInstance(this,
                    year,
                    month,
                    day)
                    .show(getFragmentManager(), DatePickerDialog.class.getName());
                break;
            case R.id.currency_code_text:
                Intent intent = new Intent(getApplicationContext(), ChooseCurrencyActivity.class);
                // The code array goes to the chooser under the String[] class name, and request
                // code 0 ties the result to onActivityResult.
                intent.putExtra(String[].class.getName(), currencyCodes);
                launchForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    // Only deposits dated on or after limitDate have to be covered by the balance in that currency
    private boolean hasEnoughBalance(String currency, double money) {
        // Depends on the tag set by updateDate being present and numeric.
        Date date = new Date(Long.parseLong(mDepositDayTextView.getTag().toString()));
        // compareTo yields 1 only when limitDate is later than the deposit day, so a deposit a day
        // before the limit returns true without looking at any balance, while one at or after it
        // is checked.
        if (limitDate == null || limitDate.compareTo(date) == 1) {
            return true;
        }
        // Walks the balances to the first one whose code equals the currency and compares its
        // savings with the amount; reaching the end without a match returns false.
        Iterator iterator = balances.iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            Balance balance = (Balance) iterator.next();
            if (balance.getCurrencyCode().equals(currency)) {
                return balance.getSavings() >= money;
            }
        } while (true);
    }

    private void updateDate(long updateTimeInMills) {
        // The old tag, or now when unset, is compared with the new time to pick the animation: a
        // later day moves in from the right, an earlier one slides in from the left, and an equal
        // time fades.
        long originalTimeInMills = mDepositDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mDepositDayTextView.getTag().toString());
        if (originalTimeInMills < updateTimeInMills) {
            mDepositDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.move_in_from_right));
            mDepositDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.move_out_to_left));
        } else if (originalTimeInMills == updateTimeInMills) {
            mDepositDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mDepositDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        } else {
            mDepositDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            mDepositDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        }
        // Today is kept as the current time rather than the picked moment
        if (DateUtils.isToday(updateTimeInMills)) {
            updateTimeInMills = System.currentTimeMillis();
        }
        // Stored boxed as a Long; readers convert it back with toString and parseLong.
        mDepositDayTextView.setTag(updateTimeInMills);
        mDepositDayTextView.setText(formatRelativeDate(updateTimeInMills));
    }

    private void showErrorDialog(int error) {
        Bundle args = new Bundle();
        // The dialog gets a two-string array, the deposit title and then the error text, under the
        // String[] class name.
        args.putSerializable(String[].class.getName(), new String[]{getString(R.string.deposit), getString(error)});
        TwoLineConfirmDialogFragment fragment = new TwoLineConfirmDialogFragment();
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }

    private void saveDeposit() {
        String currency = mCurrencyCodeTextView.getText().toString();
        double money = TextUtils.isEmpty(mMoneyEditText.getText()) ? 0 : Double.parseDouble(mMoneyEditText.getText().toString());
        // Amount, currency and day come from the same views handleMenuItem checked;
        // DatabaseManager.loadEntities receives the Balance class, a creator built from these
        // values and a saved-callback object.
        DatabaseManager.loadEntities(this, Balance.class, new DepositBalanceCreator(this, money, currency, new Date(Long.parseLong(mDepositDayTextView.getTag().toString()))), new DepositBalanceSavedCallback(this));
    }
}
