/*
 * Lets the user move an amount from one currency balance to another on a chosen day and saves it
 * as an exchange. onCreate reads the balance list and limit date from the intent and finds the
 * views; initContent fills defaults and attaches clicks, text changes and toolbar items to action
 * objects built with this activity, while handleClick and handleMenuItem dispatch on the clicked
 * view or menu item id. pendingCurrencyView records which currency field opened the chooser so
 * onActivityResult knows which one to update. The chosen day is kept as a millisecond tag on the
 * day switcher and read by day navigation, the balance check and saving.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExpenseAccountCurrencyExchangeActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @Bind(R.id.expense_account_currency_exchange_item_view)
    View mExpenseAccountCurrencyExchangeItemView;

    @Bind(R.id.expense_account_currency_exchange_from_layout)
    View mExpenseAccountCurrencyExchangeFromLayout;

    @Bind(R.id.expense_account_currency_exchange_to_layout)
    View mExpenseAccountCurrencyExchangeToLayout;

    @Bind(R.id.expense_account_currency_exchange_tips_1)
    TextView mTips1TextView;

    @Bind(R.id.expense_account_currency_exchange_tips_2)
    TextView mTips2TextView;

    @Bind(R.id.expense_account_currency_exchange_day_previous)
    ImageView mPreviousDayImageView;

    @Bind(R.id.expense_account_currency_exchange_day_next)
    ImageView mNextDayImageView;

    @Bind(R.id.expense_account_currency_exchange_day)
    TextSwitcher mExpenseAccountCurrencyExchangeDayTextView;

    /**
     * pendingCurrencyView records which of the two currency fields the chooser was opened for;
     * handleClick and onActivityResult compare it by identity with fromCurrencyView and
     * toCurrencyView, and onActivityResult clears it after a successful pick.
     */
    TextView fromCurrencyView, toCurrencyView, pendingCurrencyView;

    private EditText fromAmountView, toAmountView;

    /**
     * Currency codes of the balances, in the same order as the list, built once in onCreate.
     */
    private String[] currencyCodes;

    /**
     * Raw list from the intent; each element is cast to Balance where it is used.
     */
    private List balances;

    /**
     * Day boundary for the balance check: hasEnoughBalance lets exchanges dated before it pass
     * without looking at balances.
     */
    private Date limitDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_account_currency_exchange);
        setupToolbar(R.id.toolbar, true);
        ButterKnife.bind(this);

        // Both extras are keyed by the class name of their type, so the caller must put them under
        // the List and Date class names.
        balances = (List) getIntent().getSerializableExtra(List.class.getName());
        limitDate = (Date) getIntent().getSerializableExtra(Date.class.getName());

        // Missing or empty extras abort creation; later code relies on at least one balance, for
        // example currencyCodes[0] as the fallback from-currency.
        if (balances == null || balances.isEmpty() || limitDate == null)
            throw new RuntimeException();

        int count = balances.size();
        currencyCodes = new String[count];
        for (int i = 0; i < count; i++) {
            currencyCodes[i] = ((Balance) balances.get(i)).getCurrencyCode();
        }

        // Both included layouts reuse the same child ids, so every lookup is scoped to its own
        // container; the split part is hidden in both.
        ButterKnife.findById(mExpenseAccountCurrencyExchangeFromLayout, R.id.split_layout).setVisibility(View.GONE);
        ButterKnife.findById(mExpenseAccountCurrencyExchangeToLayout, R.id.split_layout).setVisibility(View.GONE);

        fromCurrencyView = ButterKnife.findById(mExpenseAccountCurrencyExchangeFromLayout, R.id.currency);
        fromAmountView = ButterKnife.findById(mExpenseAccountCurrencyExchangeFromLayout, R.id.amount);
        toCurrencyView = ButterKnife.findById(mExpenseAccountCurrencyExchangeToLayout, R.id.currency);
        toAmountView = ButterKnife.findById(mExpenseAccountCurrencyExchangeToLayout, R.id.amount);
        // the currency chooser answers a recreated screen: the field it was opened for is kept in the saved state
        if (savedInstanceState != null) {
            // Only a boolean is saved, true when the to field was pending; false and a null
            // pending field both restore as fromCurrencyView.
            pendingCurrencyView = savedInstanceState.getBoolean(TextView.class.getName()) ? toCurrencyView : fromCurrencyView;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Identity comparison; a null pending field writes false.
        outState.putBoolean(TextView.class.getName(), pendingCurrencyView == toCurrencyView);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // init from currency
        fromCurrencyView.setText(Arrays.toString(currencyCodes).contains(CurrencyHelper.getCurrencyCode(this)) ?
                CurrencyHelper.getCurrencyCode(this) : currencyCodes[0]);

        // init to currency
        toCurrencyView.setText(R.string.expense_account_currency_exchange_tips);
        // keep the background so it can be restored once a currency is picked
        toCurrencyView.setTag(toCurrencyView.getBackground());
        // Together with the title style, underline and bold below, this turns the to field into a
        // prompt showing the tips text until a currency is chosen; onActivityResult undoes each of
        // these changes.
        setBackgroundCompat(toCurrencyView, null);
        setTextAppearanceCompat(toCurrencyView, R.style.TextAppearance_AppCompat_Title);
        toCurrencyView.setPaintFlags(toCurrencyView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        toCurrencyView.setTypeface(toCurrencyView.getTypeface(), Typeface.BOLD);

        // init amount
        fromAmountView.requestFocus();
        mTips1TextView.setText(R.string.expense_account_currency_exchange_tips_1);
        mTips2TextView.setText(R.string.expense_account_currency_exchange_tips_2);

        // init day
        mExpenseAccountCurrencyExchangeDayTextView.setFactory(new ExpenseExchangeDayViewFactory(this));
        // Sets the first tag on the day switcher, which the previous, next and picker actions
        // later read back.
        updateDay(System.currentTimeMillis());

        loadTintedImage(mPreviousDayImageView, R.drawable.nav_expense_day_previous, R.color.md_light_blue_700, new ExpenseExchangePreviousDayRunnable(this));
        loadTintedImage(mNextDayImageView, R.drawable.nav_expense_day_next, R.color.md_light_blue_700, new ExpenseExchangeNextDayRunnable(this));

        // Both currency fields carry the id R.id.currency, so handleClick cannot tell them apart
        // by id and relies on pendingCurrencyView instead.
        bindViewClicks(fromCurrencyView, new ExpenseExchangeFromCurrencyClickAction(this));
        bindViewClicks(toCurrencyView, new ExpenseExchangeToCurrencyClickAction(this));
        bindViewClicks(mExpenseAccountCurrencyExchangeDayTextView, new ExpenseExchangeDayClickAction(this));
        bindToolbarClicks(ButterKnife.findById(this, R.id.toolbar), new ExpenseExchangeMenuItemAction(this));
        bindTextChanges(fromAmountView, new ExpenseExchangeFromAmountChangeAction(this));
        bindTextChanges(toAmountView, new ExpenseExchangeToAmountChangeAction(this));
        // The item view is made visible only after every field and listener has been set up.
        mExpenseAccountCurrencyExchangeItemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Starting from now keeps the current hour, minute and second; only year, zero-based month
        // and day come from the picker.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        updateDay(calendar.getTimeInMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the only one handleClick launches; a cancelled chooser leaves
        // pendingCurrencyView unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            if (pendingCurrencyView == fromCurrencyView) {
                // A pick equal to the other field's code is ignored without a message, so this
                // path never makes from and to the same code.
                if (!currency.getCode().equals(toCurrencyView.getText().toString())) {
                    pendingCurrencyView.setText(currency.getCode());
                    fromAmountView.requestFocus();
                    // Rebuilds the menu so onPrepareOptionsMenu re-evaluates whether Save is
                    // shown.
                    supportInvalidateOptionsMenu();
                }
            } else if (pendingCurrencyView == toCurrencyView) {
                if (!currency.getCode().equals(fromCurrencyView.getText().toString())) {
                    // Undoes the prompt styling from initContent: restores the background stored
                    // in the tag, the headline size, and the from field's paint flags and
                    // typeface, which drop the underline and bold.
                    setBackgroundCompat(pendingCurrencyView, (Drawable) pendingCurrencyView.getTag());
                    setTextAppearanceCompat(pendingCurrencyView, R.style.TextAppearance_AppCompat_Headline);
                    pendingCurrencyView.setPaintFlags(fromCurrencyView.getPaintFlags());
                    pendingCurrencyView.setTypeface(fromCurrencyView.getTypeface());
                    pendingCurrencyView.setText(currency.getCode());
                    toAmountView.requestFocus();
                    supportInvalidateOptionsMenu();
                }
            } else {
                // An OK result with neither field pending is treated as a fatal state.
                throw new RuntimeException();
            }
            pendingCurrencyView = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item_add_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Save is shown only when both amounts parse to a number above zero and a to currency has
        // been chosen; for example "." or "0" in either field, or the tips text still in the to
        // field, hides it.
        menu.findItem(R.id.menu_item_save).setVisible(!(TextUtils.isEmpty(fromAmountView.getText()) ||
                ".".equals(fromAmountView.getText().toString()) || !(Double.parseDouble(fromAmountView.getText().toString()) > 0) ||
                TextUtils.isEmpty(toAmountView.getText()) || ".".equals(toAmountView.getText().toString()) ||
                !(Double.parseDouble(toAmountView.getText().toString()) > 0) ||
                getString(R.string.expense_account_currency_exchange_tips).equals(toCurrencyView.getText().toString())));
        return super.onPrepareOptionsMenu(menu);
    }

    void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_save:
                String fromCurrencyCode = fromCurrencyView.getText().toString();
                String toCurrencyCode = toCurrencyView.getText().toString();
                // An empty field counts as 0.0, which then fails the amount check below.
                double fromAmountValue = TextUtils.isEmpty(fromAmountView.getText()) ? 0.0 : Double.parseDouble(fromAmountView.getText().toString());
                double toAmountValue = TextUtils.isEmpty(toAmountView.getText()) ? 0.0 : Double.parseDouble(toAmountView.getText().toString());
                // Checks run in the order currency, amount, balance, so only the first failure is
                // reported.
                if (fromCurrencyCode.equals(toCurrencyCode) ||
                        toCurrencyCode.equals(getString(R.string.expense_account_currency_exchange_tips))) {
                    showMessage(R.string.error_invalid_currency);
                } else if (fromAmountValue == 0.0 || toAmountValue == 0.0) {
                    showMessage(R.string.error_invalid_amount);
                } else if (!hasEnoughBalance(fromCurrencyCode, fromAmountValue)) {
                    fromAmountView.requestFocus();
                    showMessage(R.string.error_insufficient_balance);
                } else {
                    saveExchange();
                }
                break;
            default:
                break;
        }
    }

    void handleClick(View v) {
        Calendar calendar = Calendar.getInstance();
        switch (v.getId()) {
            case R.id.expense_account_currency_exchange_day_previous:
                // Each day branch reads the current day from the switcher's tag, falling back to
                // now if no tag is set yet.
                calendar.setTimeInMillis(mExpenseAccountCurrencyExchangeDayTextView.getTag() == null ?
                        System.currentTimeMillis() : Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));
                // DAY_OF_YEAR with -1 rolls over month and year boundaries, e.g. January 1 becomes
                // December 31 of the previous year.
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                updateDay(calendar.getTimeInMillis());
                break;
            case R.id.expense_account_currency_exchange_day:
                calendar.setTimeInMillis(mExpenseAccountCurrencyExchangeDayTextView.getTag() == null ?
                        System.currentTimeMillis() : Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));
                // The picker opens on the stored day and reports the chosen date through
                // onDateSet.
                DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show(getFragmentManager(), DatePickerDialog.class.getName());
                break;
            case R.id.expense_account_currency_exchange_day_next:
                calendar.setTimeInMillis(mExpenseAccountCurrencyExchangeDayTextView.getTag() == null ?
                        System.currentTimeMillis() : Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                updateDay(calendar.getTimeInMillis());
                break;
            case R.id.currency:
                Intent intent = new Intent(getApplicationContext(), ChooseCurrencyActivity.class);
                // The from chooser offers only codes that differ from the current to field, e.g.
                // balances USD and EUR with EUR in the to field offer just USD.
                if (pendingCurrencyView == fromCurrencyView) {
                    List fromCurrencyCodes = new ArrayList();
                    String currentCurrencyCode = toCurrencyView.getText().toString();
                    for (String currencyCode : currencyCodes) {
                        if ( ! currencyCode.equals(currentCurrencyCode)) {
                            fromCurrencyCodes.add(currencyCode);
                        }
                    }
                    // If every balance has the to field's code, there is nothing to choose, so the
                    // pending field is cleared and no chooser opens.
                    if (fromCurrencyCodes.isEmpty()) {
                        pendingCurrencyView = null;
                        return;
                    }
                    intent.putExtra(String[].class.getName(), (String[]) fromCurrencyCodes.toArray(new String[fromCurrencyCodes.size()]));
                    launchForResult(intent, 0);
                } else if (pendingCurrencyView == toCurrencyView) {
                    // The to chooser gets no code list extra, so its choices are not narrowed to
                    // the balance currencies.
                    launchForResult(intent, 0);
                } else {
                    throw new RuntimeException();
                }
                break;
            default:
                break;
        }
    }

    private void setTextAppearanceCompat(TextView textView, int textAppearance) {
        // The Context overload is used below API 23; either way the primary text colour is applied
        // afterwards, replacing any colour the appearance set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(textView.getContext(), textAppearance);
        } else {
            textView.setTextAppearance(textAppearance);
        }
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_color_primary));
    }

    private void setBackgroundCompat(TextView textView, Drawable background) {
        // Below API 16 only setBackgroundDrawable exists; a null background removes the current
        // one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackgroundDrawable(background);
        } else {
            textView.setBackground(background);
        }
    }

    private boolean hasEnoughBalance(String currencyCode, double amount) {
        // Depends on updateDay having set the tag, which initContent does before any save can run.
        Date exchangeDate = new Date(Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));
        // Exchanges dated before limitDate pass unchecked; e.g. a limit of 10 March and an
        // exchange on 5 March make compareTo return 1, so this returns true.
        if (limitDate == null || limitDate.compareTo(exchangeDate) == 1) return true;
        for (Object object : balances) {
            Balance balance = (Balance) object;
            if (balance.getCurrencyCode().equals(currencyCode)) {
                // The first balance with a matching code decides: its getExpense value must cover
                // the amount. No matching code falls through to false.
                return balance.getExpense() >= amount;
            }
        }
        return false;
    }

    private void updateDay(long theTime) {
        // The animation follows the direction of the move: a later time slides in from the right,
        // an earlier one slides in from the left, an equal one fades.
        long currentTime = mExpenseAccountCurrencyExchangeDayTextView.getTag() == null ?
                System.currentTimeMillis() : Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString());
        if (currentTime < theTime) {
            mExpenseAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right));
            mExpenseAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_from_left));
        } else if (currentTime == theTime) {
            mExpenseAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mExpenseAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        } else {
            mExpenseAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            mExpenseAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        }
        // Any moment on today is replaced by the current time, so returning to today stores now
        // instead of the computed time.
        if (DateUtils.isToday(theTime)) theTime = System.currentTimeMillis();
        // Stored as a boxed Long; every reader parses it back through toString.
        mExpenseAccountCurrencyExchangeDayTextView.setTag(theTime);
        mExpenseAccountCurrencyExchangeDayTextView.setText(formatRelativeDate(theTime));
    }

    private void showMessage(int warningRes) {
        Bundle arguments = new Bundle();
        // Title and message travel together as one String[] keyed by that array class's name.
        arguments.putSerializable(String[].class.getName(), new String[]{getString(R.string.dialog_title), getString(warningRes)});
        TwoLineConfirmDialogFragment dialogFragment = new TwoLineConfirmDialogFragment();
        dialogFragment.setArguments(arguments);
        dialogFragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }

    private void saveExchange() {
        final String fromCurrencyCode = fromCurrencyView.getText().toString();
        final String toCurrencyCode = toCurrencyView.getText().toString();
        final double fromAmountValue, toAmountValue;
        fromAmountValue = TextUtils.isEmpty(fromAmountView.getText()) ? 0.0 : Double.parseDouble(fromAmountView.getText().toString());
        toAmountValue = TextUtils.isEmpty(toAmountView.getText()) ? 0.0 : Double.parseDouble(toAmountView.getText().toString());
        // Reads the same tag as hasEnoughBalance, so the saved date is the one that was checked.
        final Date theDate = new Date(Long.parseLong(mExpenseAccountCurrencyExchangeDayTextView.getTag().toString()));

        // Repeats the checks from handleMenuItem; reaching here with invalid input is treated as a
        // fatal state instead of a message.
        if (fromCurrencyCode.equals(toCurrencyCode) ||
                toCurrencyCode.equals(getString(R.string.expense_account_currency_exchange_tips)) ||
                !(fromAmountValue > 0) || !(toAmountValue > 0))
            throw new RuntimeException();

        // The exchange values are packed into an insert function and a save callback, both built
        // with this activity, and passed with Balance.class to DatabaseManager.loadEntities.
        DatabaseManager.loadEntities(this, Balance.class, new CurrencyExchangeInsertFunction(this, fromAmountValue,
                fromCurrencyCode, theDate, toAmountValue, toCurrencyCode), new CurrencyExchangeSaveCallback(this));
    }

}
