/*
 * Lets the user exchange an amount from one savings currency into another on a chosen day, and
 * saves the exchange once the inputs pass checks. onCreate reads a list of balances and a limit
 * date from the launching intent, derives the selectable currency codes, and finds the from/to
 * currency labels and amount fields inside two copies of the same item layout. initContent then
 * styles those views, selects today and attaches listeners through helper action objects. The
 * chosen day is kept as epoch millis in the day switcher's tag, which the day buttons, the balance
 * check and saveExchange all read. pendingCurrencyTextView records which currency label opened the
 * chooser, so that its result lands in the right field.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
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

public class SavingsAccountCurrencyExchangeActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Raw list whose elements are cast to Balance; it is never null or empty after onCreate, which
     * throws otherwise.
     */
    private List balances;
    private Date limitDate;
    /**
     * One code per balance, in the same order as balances; it offers the from-side choices and the
     * default from currency.
     */
    private String[] currencyCodes;
    @Bind(R.id.savings_account_currency_exchange_item_view)
    View mSavingsAccountCurrencyExchangeItemView;
    @Bind(R.id.savings_account_currency_exchange_from_layout)
    View mSavingsAccountCurrencyExchangeFromLayout;
    @Bind(R.id.savings_account_currency_exchange_to_layout)
    View mSavingsAccountCurrencyExchangeToLayout;
    @Bind(R.id.savings_account_currency_exchange_tips_1)
    TextView mTips1TextView;
    @Bind(R.id.savings_account_currency_exchange_tips_2)
    TextView mTips2TextView;
    @Bind(R.id.savings_account_currency_exchange_day_backward)
    ImageView mPreviousDayImageView;
    @Bind(R.id.savings_account_currency_exchange_day_forward)
    ImageView mNextDayImageView;
    @Bind(R.id.savings_account_currency_exchange_day_text)
    TextSwitcher mSavingsAccountCurrencyExchangeDayTextView;
    /**
     * Tells onActivityResult and handleClick which of the two labels is being changed. Both labels
     * share one view id, so the id alone cannot tell them apart.
     */
    TextView pendingCurrencyTextView;
    TextView fromCurrencyTextView;
    TextView toCurrencyTextView;
    private EditText fromAmountEditText;
    private EditText toAmountEditText;

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        setDay(date.getTimeInMillis());
    }

    @Override
    public void initContent(final Bundle savedInstanceState) {
        // Defaults to the app's currency code when it appears in the joined code list. For
        // example, codes {USD, EUR} join to "[USD, EUR]", so EUR is found and chosen; otherwise
        // the first balance's code is used.
        fromCurrencyTextView.setText(
                Arrays.toString(currencyCodes).contains(CurrencyHelper.getCurrencyCode(this)) ? CurrencyHelper
                        .getCurrencyCode(this) : currencyCodes[0]);
        toCurrencyTextView.setText(R.string.add_amount_label);
        // The original background must be stored in the tag before it is cleared on the next line.
        // onActivityResult restores it from the tag once a target currency is picked.
        toCurrencyTextView.setTag(toCurrencyTextView.getBackground());
        setViewBackground(toCurrencyTextView, null);
        setTextStyle(toCurrencyTextView, R.style.AddAmountSubLabelStyle);
        // The placeholder is shown underlined and bold so it reads as a link. onActivityResult
        // later copies the from label's flags and typeface to undo this.
        toCurrencyTextView.setPaintFlags(toCurrencyTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        toCurrencyTextView.setTypeface(toCurrencyTextView.getTypeface(), Typeface.BOLD);

        fromAmountEditText.requestFocus();

        mTips1TextView.setText(R.string.currency_exchange_tips_1);
        mTips2TextView.setText(R.string.currency_exchange_tips_2);

        mSavingsAccountCurrencyExchangeDayTextView.setFactory(new SavingsExchangeDayViewFactory(SavingsAccountCurrencyExchangeActivity.this));
        // With no tag yet, setDay compares against the current time, so the first call takes the
        // fade animation branch only when the millis match exactly.
        setDay(System.currentTimeMillis());

        loadTintedImage(mPreviousDayImageView, R.drawable.icon_backward, R
                .color.primary, new SavingsExchangePreviousDayRunnable(this));
        loadTintedImage(mNextDayImageView, R.drawable.icon_forward, R.color.primary, new
                SavingsExchangeNextDayRunnable(this));

        bindViewClicks(fromCurrencyTextView, new SavingsExchangeFromCurrencyClickAction(this));
        bindViewClicks(toCurrencyTextView, new SavingsExchangeToCurrencyClickAction(this));

        bindViewClicks(mSavingsAccountCurrencyExchangeDayTextView, new SavingsExchangeDayClickAction(SavingsAccountCurrencyExchangeActivity.this));

        bindToolbarClicks(ButterKnife.findById(this, R.id.savings_account_currency_exchange_toolbar),
                new SavingsExchangeMenuItemAction(this));

        bindTextChanges(fromAmountEditText, new SavingsExchangeFromAmountChangeAction(this));
        bindTextChanges(toAmountEditText, new SavingsExchangeToAmountChangeAction(this));

        mSavingsAccountCurrencyExchangeItemView.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savings_account_currency_exchange);
        setupToolbar(R.id.savings_account_currency_exchange_toolbar, true);
        ButterKnife.bind(this);

        // Both extras are keyed by class name. balances must hold Balance objects because later
        // code casts each element.
        balances = (List) getIntent().getSerializableExtra(List.class.getName());
        limitDate = (Date) getIntent().getSerializableExtra(Date.class.getName());

        // The screen cannot work without balances and a limit date, so a missing extra or an empty
        // list ends creation with an exception.
        if (balances == null || balances.isEmpty() || limitDate == null) {
            throw new RuntimeException();
        }

        int length = balances.size();
        currencyCodes = new String[length];
        for (int i = 0; i < length; i++) {
            currencyCodes[i] = ((Balance) balances.get(i)).getCurrencyCode();
        }

        // The from and to rows inflate the same item layout, so each inner view is looked up
        // within its own row, and the remove label is hidden in both.
        ButterKnife.findById(mSavingsAccountCurrencyExchangeFromLayout, R.id.savings_account_currency_exchange_item_currency_label_remove).setVisibility(View.GONE);
        ButterKnife.findById(mSavingsAccountCurrencyExchangeToLayout, R.id.savings_account_currency_exchange_item_currency_label_remove).setVisibility(View.GONE);

        fromCurrencyTextView = ButterKnife.findById(mSavingsAccountCurrencyExchangeFromLayout, R.id.savings_account_currency_exchange_item_currency_text);
        fromAmountEditText = ButterKnife.findById(mSavingsAccountCurrencyExchangeFromLayout, R.id.savings_account_currency_exchange_item_amount_edit);

        toCurrencyTextView = ButterKnife.findById(mSavingsAccountCurrencyExchangeToLayout, R.id.savings_account_currency_exchange_item_currency_text);
        toAmountEditText = ButterKnife.findById(mSavingsAccountCurrencyExchangeToLayout, R.id.savings_account_currency_exchange_item_amount_edit);
        // the currency chooser answers a recreated screen: the field it was opened for is kept in the saved state
        if (savedInstanceState != null) {
            // A saved false, which includes a pending value of null at save time, restores to the
            // from label.
            pendingCurrencyTextView = savedInstanceState.getBoolean(TextView.class.getName()) ? toCurrencyTextView : fromCurrencyTextView;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TextView.class.getName(), pendingCurrencyTextView == toCurrencyTextView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_amount, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem saveAmountMenuItem = menu.findItem(R.id.action_save_amount_4);
        // The && chain stops before any parse, so empty text or a lone "." never reaches
        // Double.parseDouble, which would throw on those. For example, "0.5" and "12" with EUR
        // chosen show the save item, while "0" or the placeholder label hide it.
        boolean isReadyToSave = !TextUtils.isEmpty(fromAmountEditText.getText()) && !".".equals
                (fromAmountEditText.getText
                                ().toString()) &&
                Double.parseDouble(fromAmountEditText.getText().toString()) > 0.0 &&
                !TextUtils.isEmpty(toAmountEditText.getText()) && !".".equals(toAmountEditText
                .getText
                                        ().toString()) &&
                Double.parseDouble(toAmountEditText.getText().toString()) > 0.0 &&
                !getString(R.string.add_amount_label).equals(toCurrencyTextView.getText().toString());
        saveAmountMenuItem.setVisible(isReadyToSave);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the launchForResult calls in handleClick. Other codes and
        // cancelled picks leave pendingCurrencyTextView as it is.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            if (pendingCurrencyTextView == fromCurrencyTextView) {
                // Choosing the code already shown on the other side is ignored, so the two
                // currencies never become equal here. The pending label is still cleared
                // afterwards.
                if (!currency.getCode().equals(toCurrencyTextView.getText().toString())) {
                    pendingCurrencyTextView.setText(currency.getCode());
                    fromAmountEditText.requestFocus();
                    // Re-runs onPrepareOptionsMenu so the save item's visibility reflects the new
                    // currency.
                    supportInvalidateOptionsMenu();
                }
            } else if (pendingCurrencyTextView == toCurrencyTextView) {
                if (!currency.getCode().equals(fromCurrencyTextView.getText().toString())) {
                    // The first real choice turns the placeholder back into a normal label: it
                    // restores the stored background, applies the label style and copies the from
                    // label's paint flags and typeface, which drops the underline and bold.
                    setViewBackground(pendingCurrencyTextView, (Drawable) pendingCurrencyTextView
                            .getTag());
                    setTextStyle(pendingCurrencyTextView, R.style
                            .AddAmountLabelStyle);
                    pendingCurrencyTextView.setPaintFlags(fromCurrencyTextView.getPaintFlags());
                    pendingCurrencyTextView.setTypeface(fromCurrencyTextView.getTypeface());
                    pendingCurrencyTextView.setText(currency.getCode());
                    toAmountEditText.requestFocus();
                    supportInvalidateOptionsMenu();
                }
            } else {
                // Reached when pendingCurrencyTextView is null or was not restored.
                throw new RuntimeException();
            }
            pendingCurrencyTextView = null;
        }
    }

    /**
     * Checks in order: distinct chosen currencies, then non-zero amounts, then enough savings, and
     * shows the first failing reason as a dialog. Empty fields count as 0.0 and so give the
     * invalid-amount message.
     */
    void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save_amount_4:
                String fromCurrencyCode = fromCurrencyTextView.getText().toString();
                String toCurrencyCode = toCurrencyTextView.getText().toString();
                double fromAmount = TextUtils.isEmpty(fromAmountEditText.getText()) ? 0.0 : Double.parseDouble(fromAmountEditText.getText().toString());
                double toAmount = TextUtils.isEmpty(toAmountEditText.getText()) ? 0.0 : Double.parseDouble(toAmountEditText.getText().toString());

                if (fromCurrencyCode.equals(toCurrencyCode) || toCurrencyCode.equals(getString(R.string.add_amount_label))) {
                    showErrorDialog(R.string.enter_savings_account_currency_exception);
                } else {
                    if (fromAmount == 0.0 || toAmount == 0.0) {
                        showErrorDialog(R.string.transfer_savings_account_invalid_amount_message);
                    } else {
                        // For example, 150 from a balance with savings of 100 on a checked day
                        // fails, and focus returns to the from amount.
                        if (!hasEnoughBalance(fromCurrencyCode, fromAmount)) {
                            fromAmountEditText.requestFocus();
                            showErrorDialog(R.string.amount_out_of_limit);
                        } else {
                            saveExchange();
                        }
                    }
                }
                break;
        }
    }

    /**
     * All days derive from the switcher tag, or from the current time before any tag is set.
     */
    void handleClick(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            // Both currency labels share this id, so pendingCurrencyTextView must already point at
            // the tapped label; any other value throws.
            case R.id.savings_account_currency_exchange_item_currency_text: {
                Intent intent = new Intent(getApplicationContext(), ChooseCurrencyActivity.class);
                if (pendingCurrencyTextView == fromCurrencyTextView) {
                    // The from side offers only balance currencies other than the current target.
                    // For example, balances {USD, EUR} with EUR as the target offer just USD.
                    List<String> fromCurrencyCodes = new ArrayList<>();
                    String toCurrencyCode = toCurrencyTextView.getText().toString();
                    for (String currencyCode : currencyCodes) {
                        if (!currencyCode.equals(toCurrencyCode)) {
                            fromCurrencyCodes.add(currencyCode);
                        }
                    }
                    // When no other currency remains, no chooser opens and the pending label is
                    // cleared.
                    if (fromCurrencyCodes.isEmpty()) {
                        pendingCurrencyTextView = null;
                    } else {
                        intent.putExtra(String[].class.getName(), fromCurrencyCodes.toArray(new
                                String[fromCurrencyCodes.size()]));
                        launchForResult(intent, 0);
                    }
                } else if (pendingCurrencyTextView == toCurrencyTextView) {
                    // The target side passes no code list, so the chooser gets no restriction from
                    // this activity.
                    launchForResult(intent, 0);
                } else {
                    throw new RuntimeException();
                }
                break;
            }
            case R.id.savings_account_currency_exchange_day_backward: {
                calendar.setTimeInMillis(mSavingsAccountCurrencyExchangeDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong
                        (mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));
                // Calendar.add rolls across month and year ends; for example, stepping back from 1
                // January lands on 31 December of the previous year.
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                setDay(calendar.getTimeInMillis());
                break;
            }
            case R.id.savings_account_currency_exchange_day_forward: {
                calendar.setTimeInMillis(mSavingsAccountCurrencyExchangeDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong
                        (mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                setDay(calendar.getTimeInMillis());
                break;
            }
            case R.id.savings_account_currency_exchange_day_text: {
                calendar.setTimeInMillis(mSavingsAccountCurrencyExchangeDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong
                        (mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));
                // Opens the picker on the currently selected day; onDateSet receives the result.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(SavingsAccountCurrencyExchangeActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(getFragmentManager(), DatePickerDialog.class.getName());
                break;
            }
        }
    }

    private void setTextStyle(TextView textView, @StyleRes int resid) {
        // The Context overload of setTextAppearance is used below API 23, and the single-argument
        // form from M on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(textView.getContext(), resid);
        } else {
            textView.setTextAppearance(resid);
        }
        // Runs after the style so that this fixed text color replaces any color the style sets.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.primary_text_default_material_light));
    }

    @SuppressWarnings("deprecation")
    private void setViewBackground(TextView textView, Drawable drawable) {
        // setBackgroundDrawable is used below API 16, where setBackground is unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackgroundDrawable(drawable);
        } else {
            textView.setBackground(drawable);
        }
    }

    // Days before the earliest balance date are not checked against the savings.
    private boolean hasEnoughBalance(String fromCurrencyCode, double fromAmount) {
        // The tag always holds millis here, because setDay runs in initContent before any save can
        // be triggered.
        Date currentDate = new Date(Long.parseLong(mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));
        // Date.compareTo returns 1 when limitDate is later than the selected day; such days skip
        // the check.
        if (limitDate == null || limitDate.compareTo(currentDate) == 1) {
            return true;
        }
        for (Object itemObj : balances) {
            Balance item = (Balance) itemObj;
            // Only the first balance with a matching code is checked. When no balance matches, the
            // method returns false and the amount is reported as out of limit.
            if (item.getCurrencyCode().equals(fromCurrencyCode)) {
                return item.getSavings() >= fromAmount;
            }
        }
        return false;
    }

    private void setDay(long date) {
        // The previous selection decides the animation direction: a later date uses the
        // left-moving custom animations, the same millis fade, and an earlier date uses the
        // platform slide animations.
        long currentSelectedDate = mSavingsAccountCurrencyExchangeDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong
                (mSavingsAccountCurrencyExchangeDayTextView.getTag().toString());
        if (currentSelectedDate < date) {
            mSavingsAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.day_text_in_left));
            mSavingsAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.day_text_out_left));
        } else if (currentSelectedDate == date) {
            mSavingsAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mSavingsAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        } else {
            mSavingsAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            mSavingsAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        }
        // A date on today is stored as the current time rather than the passed millis. The shown
        // text is then formatted from the stored tag value.
        mSavingsAccountCurrencyExchangeDayTextView.setTag(DateUtils.isToday(date) ?
                System.currentTimeMillis() : date);
        mSavingsAccountCurrencyExchangeDayTextView.setText(formatRelativeDate(Long
                .parseLong((mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()))));
    }

    private void showErrorDialog(@StringRes int messageResId) {
        Bundle bundle = new Bundle();
        // The dialog receives two lines: a fixed invalid-exchange heading and then the specific
        // message.
        String[] messages = new String[]{getString(R.string
                .transfer_savings_account_invalid_message), getString(messageResId)};
        bundle.putSerializable(String[].class.getName(), messages);
        TwoLineConfirmDialogFragment dialogFragment = new TwoLineConfirmDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment
                .class.getName());
    }

    /**
     * Reads the same inputs as handleMenuItem and throws if they no longer pass its checks, so it
     * must only run after that validation.
     */
    private void saveExchange() {
        String fromCurrencyCode = fromCurrencyTextView.getText().toString();
        String toCurrencyCode = toCurrencyTextView.getText().toString();
        double fromAmount = TextUtils.isEmpty(fromAmountEditText.getText()) ? 0.0 : Double.parseDouble(fromAmountEditText.getText().toString());
        double toAmount = TextUtils.isEmpty(toAmountEditText.getText()) ? 0.0 : Double.parseDouble(toAmountEditText.getText().toString());
        Date date = new Date(Long.parseLong(mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));

        if (fromCurrencyCode.equals(toCurrencyCode) || toCurrencyCode.equals(getString(R.string
                .add_amount_label)) || !(fromAmount > 0.0) || !(toAmount > 0.0)) {
            throw new RuntimeException();
        }

        // Passes the amounts, codes and selected date to ExchangeBalancesFunction for the loaded
        // Balance entities, and passes ExchangeCompleteCallback to DatabaseManager.loadEntities
        // for completion.
        DatabaseManager.loadEntities(this, Balance.class, new ExchangeBalancesFunction
                (this, fromAmount, fromCurrencyCode, date, toAmount, toCurrencyCode), new ExchangeCompleteCallback(this));
    }
}
