/*
 * Lets the user edit a currency exchange between two savings balances: an amount out of one
 * currency, an amount into another, and the day it happened. onCreate takes the two balances from
 * the launching intent, and initContent loads all stored balances. The save menu item, the day
 * arrows, the date picker and the currency chooser all work on the same fields. The shown day is
 * kept as milliseconds in the day switcher's tag, and saving, the balance check and the day arrows
 * all read it back. Saving and undoing each go through DatabaseManager.loadEntities with a
 * function object and a callback that receive this activity.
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

public class SavingsAccountCurrencyExchangeEditActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, ConfirmListener {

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

    @Bind(R.id.savings_account_currency_exchange_undo_item_view)
    View mSavingsAccountCurrencyExchangeUndoItemView;

    @Bind(R.id.savings_account_currency_exchange_undo_text_view)
    View mSavingsAccountCurrencyExchangeUndoTextView;

    /**
     * These are found inside the two included rows in onCreate; both rows use the same child ids,
     * so each lookup is scoped to its own row.
     */
    TextView fromCurrencyTextView;
    EditText fromAmountEditText;
    TextView toCurrencyTextView;
    EditText toAmountEditText;

    /**
     * This is the currency field the chooser is working for; onActivityResult sets it back to
     * null, and handleClick throws if it matches neither currency field.
     */
    TextView selectedCurrencyTextView;

    /**
     * These are the codes offered to the chooser for the from row; hasSufficientBalance also
     * matches against their joined text.
     */
    String[] currencyCodes;
    Balance fromBalance, toBalance;
    /**
     * This is a raw list that showUndoDialog reads as Balance objects; a null value there selects
     * the no-cached message.
     */
    List existingBalances;
    List<Balance> balances;
    /**
     * This is compared with the chosen day: a chosen day earlier than latestDate passes the
     * balance check at once.
     */
    Date latestDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_saving_account_currency_exchange_edit);

        setupToolbar(R.id.savings_account_currency_exchange_toolbar, true);

        ButterKnife.bind(this);

        // This local array shadows the balances field. The intent must carry exactly two balances,
        // the source first and the target second, or the screen stops with an exception.
        Balance[] balances = (Balance[]) getIntent().getSerializableExtra(Balance[].class.getName());
        if (balances == null || balances.length != 2) {
            //抛异常只是提示哪里出了问题
            throw new RuntimeException();
        }
        fromBalance = balances[0];
        toBalance = balances[1];

        // The time line is hidden in both rows, since the exchange has one shared day shown by the
        // day switcher.
        ButterKnife.findById(mSavingsAccountCurrencyExchangeFromLayout, R.id.savings_account_expenditure_time_text_view).setVisibility(View.GONE);
        ButterKnife.findById(mSavingsAccountCurrencyExchangeToLayout, R.id.savings_account_expenditure_time_text_view).setVisibility(View.GONE);

        fromCurrencyTextView = ButterKnife.findById(mSavingsAccountCurrencyExchangeFromLayout, R.id.savings_account_expenditure_catalog_text_view);
        fromAmountEditText = ButterKnife.findById(mSavingsAccountCurrencyExchangeFromLayout, R.id.savings_account_expenditure_amount_edit_text);

        toCurrencyTextView = ButterKnife.findById(mSavingsAccountCurrencyExchangeToLayout, R.id.savings_account_expenditure_catalog_text_view);
        toAmountEditText = ButterKnife.findById(mSavingsAccountCurrencyExchangeToLayout, R.id.savings_account_expenditure_amount_edit_text);
        // the currency chooser answers a recreated screen: the field it was opened for is kept in the saved state
        if (savedInstanceState != null) {
            selectedCurrencyTextView = savedInstanceState.getBoolean(TextView.class.getName()) ? toCurrencyTextView : fromCurrencyTextView;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This stores true only when the to field is selected, so a null selection comes back as
        // the from field after the screen is recreated.
        outState.putBoolean(TextView.class.getName(), selectedCurrencyTextView == toCurrencyTextView);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        // Both the loading function and the callback receive this activity.
        DatabaseManager.loadEntities(this, Balance.class, new LoadAllBalancesFunction(this), new LoadBalancesCallback(this));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_saving_account_currency_exchange_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // getInstance starts from the current moment, so only the date changes and the current
        // time of day stays in the stored milliseconds. monthOfYear is zero-based like
        // Calendar.MONTH.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DATE, dayOfMonth);

        updateDisplayedDate(calendar.getTimeInMillis());
    }

    @Override
    public void onConfirm() {
        deleteExchange();
    }

    void handleMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_activity_saving_account_currency_exchange_edit_save:

                // Empty amounts count as 0. The save item is only visible after
                // onPrepareOptionsMenu found both amounts positive.
                String fromCurrencyCode = fromCurrencyTextView.getText().toString();
                String toCurrencyCode = toCurrencyTextView.getText().toString();
                double fromAmount = TextUtils.isEmpty(fromAmountEditText.getText())?0:Double.parseDouble(fromAmountEditText.getText().toString());
                double toAmount = TextUtils.isEmpty(toAmountEditText.getText())?0:Double.parseDouble(toAmountEditText.getText().toString());

                // The checks run in order and only the first failure is reported; the exchange is
                // saved only when all of them pass.
                if (fromCurrencyCode.equals(toCurrencyCode)) {
                    //不能是同一货币之间相互转换
                    showMessageDialog(R.string.savings_account_currency_exchange_edit_from_equals_to_message);
                } else if (fromAmount == 0 || toAmount == 0) {
                    //兑换出和兑换入的金额都不可以为空
                    showMessageDialog(R.string.savings_account_currency_exchange_edit_amount_empty_message);
                } else if (!hasSufficientBalance(fromCurrencyCode, fromAmount)) {
                    //兑换出的金额不可超过可用的金额，否则就是非法兑换
                    fromAmountEditText.requestFocus();
                    showMessageDialog(R.string.savings_account_currency_exchange_edit_insufficient_balance_message);
                } else {
                    saveExchange();
                }

                break;
            default:
                break;
        }
    }

    void handleClick(View view) {
        Calendar calendar = Calendar.getInstance();


        switch (view.getId()) {
            case R.id.savings_account_currency_exchange_day_backward:
                // With no tag yet, the day starts from the source balance's date. Adding to
                // DAY_OF_YEAR carries over month and year ends, e.g. 1 January minus one day gives
                // 31 December of the year before.
                calendar.setTimeInMillis(mSavingsAccountCurrencyExchangeDayTextView.getTag()==null?fromBalance.getDate().getTime():Long.parseLong(mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                updateDisplayedDate(calendar.getTimeInMillis());
                break;
            case R.id.savings_account_currency_exchange_day_text:
                calendar.setTimeInMillis(mSavingsAccountCurrencyExchangeDayTextView.getTag()==null?fromBalance.getDate().getTime():Long.parseLong(mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));

                // The picker opens on the shown day, and the picked date comes back through
                // onDateSet.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(getFragmentManager(), DatePickerDialog.class.getName());
                break;
            case R.id.savings_account_currency_exchange_day_forward:
                calendar.setTimeInMillis(mSavingsAccountCurrencyExchangeDayTextView.getTag() == null ? fromBalance.getDate().getTime() : Long.parseLong(mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                updateDisplayedDate(calendar.getTimeInMillis());
                break;
            case R.id.savings_account_currency_exchange_undo_text_view:

                showUndoDialog();
                break;

            // Both rows use this id, so selectedCurrencyTextView must already name the row. For
            // the from row, the chooser gets every code except the current to code, e.g. codes
            // USD, EUR, JPY with EUR as the target offer USD and JPY.
            case R.id.savings_account_expenditure_catalog_text_view:
                Intent intent = new Intent(getApplicationContext(), ChooseCurrencyActivity.class);
                if (selectedCurrencyTextView == fromCurrencyTextView) {
                    List<String> fromCurrencyCodes = new ArrayList<>();
                    String toCurrencyCode = toCurrencyTextView.getText().toString();

                    for (String code : currencyCodes) {
                        if (!code.equals(toCurrencyCode)) {
                            fromCurrencyCodes.add(code);
                        }
                    }
                    // When no code is left, the selection is cleared and the chooser is not
                    // launched.
                    if (fromCurrencyCodes.isEmpty()) {
                        selectedCurrencyTextView = null;
                        break;
                    } else {
                        intent.putExtra(String[].class.getName(), fromCurrencyCodes.toArray(new String[fromCurrencyCodes.size()]));
                    }

                    launchForResult(intent, 0);

                } else if (selectedCurrencyTextView == toCurrencyTextView) {
                    // The to row launches without a code list; request code 0 is the one
                    // onActivityResult accepts.
                    launchForResult(intent, 0);
                } else {
                    throw new RuntimeException();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查在所选日期兑换出的金额是否不超过该货币可用的金额
     */
    private boolean hasSufficientBalance(String currencyCode, double amount) {

        // The tag must already hold a day, which updateDisplayedDate sets.
        Date date = new Date(Long.parseLong(mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));

        // A day earlier than latestDate, or no latestDate at all, passes without looking at any
        // amount.
        if (latestDate == null || latestDate.compareTo(date) == 1) {
            return true;
        }

        // Membership is a substring test on the joined text, such as [EUR, USD], not an exact
        // match against each code.
        if (Arrays.toString(currencyCodes).contains(currencyCode)) {
            for (Balance balance : balances) {
                if (balance.getCurrencyCode().equals(currencyCode)) {
                    // Only the first balance with this code counts. For the source currency, when
                    // latestDate is not after the source balance's date, the size of the source
                    // balance's savings is added back. Example: savings 100 and source savings -30
                    // give 130, so an amount of 120 passes and 140 fails.
                    double total = balance.getSavings();
                    total += balance.getCurrencyCode().equals(fromBalance.getCurrencyCode()) && latestDate.compareTo(fromBalance.getDate()) != 1 ? Math.abs(fromBalance.getSavings()) : 0;
                    return total >= amount;
                }
            }

            // A listed code with no matching balance fails the check.
            return false;
        }

        // This is reached only when latestDate is not after the chosen day, so it passes only when
        // both are the same instant.
        if (!balances.isEmpty()) {
            return latestDate.compareTo(date) >= 0;
        }
        return false;
    }

    /**
     * 切换到前一天、后一天或选择完日期后，会执行这个方法
     * <p>
     * 用tag来存放完整日期，而textview则只显示格式化后的日期
     */
    void updateDisplayedDate(long timeInMillis) {
        // The old value comes from the tag, or from the source balance's date before any tag is
        // set. A later day slides up, the same day fades, and an earlier day slides in from the
        // left.
        long shownTime = mSavingsAccountCurrencyExchangeDayTextView.getTag() == null ? fromBalance.getDate().getTime() : Long.parseLong(mSavingsAccountCurrencyExchangeDayTextView.getTag().toString());
        if (shownTime < timeInMillis) {
            mSavingsAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_in));
            mSavingsAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down_out));
        } else if (shownTime == timeInMillis) {
            mSavingsAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mSavingsAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        } else {
            mSavingsAccountCurrencyExchangeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            mSavingsAccountCurrencyExchangeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        }

        // The tag keeps the full milliseconds as a Long, which readers turn back through toString
        // and parseLong; the text shows only the formatted date.
        mSavingsAccountCurrencyExchangeDayTextView.setTag(timeInMillis);
        mSavingsAccountCurrencyExchangeDayTextView.setText(formatRelativeDate(timeInMillis));
    }

    /**
     * 传入xml里字符串的ID，如R.string.messagexxxxxx
     * 即可
     */
    private void showMessageDialog(int id) {
        Bundle bundle = new Bundle();
        // The dialog gets a two-element array, alert title then message, under the String[] class
        // name.
        bundle.putSerializable(String[].class.getName(), new String[]{getString(R.string.global_alert_title), getString(id)});
        TwoLineConfirmDialogFragment twoLineConfirmDialogFragment = new TwoLineConfirmDialogFragment();
        twoLineConfirmDialogFragment.setArguments(bundle);
        twoLineConfirmDialogFragment.show(getSupportFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }

    /**
     * 这方法是基于一开始的数据都是正确的条件下调用的
     * <p>
     * 所以数据假定都正确，解析数据当然不会出错
     */
    private void saveExchange() {
        String fromCurrencyCode = fromCurrencyTextView.getText().toString();
        String toCurrencyCode = toCurrencyTextView.getText().toString();
        double fromAmount = TextUtils.isEmpty(fromAmountEditText.getText()) ? 0 : Double.parseDouble(fromAmountEditText.getText().toString());
        double toAmount = TextUtils.isEmpty(toAmountEditText.getText()) ? 0 : Double.parseDouble(toAmountEditText.getText().toString());
        // This throws at once if the day tag is still empty.
        Date date = new Date(Long.parseLong(mSavingsAccountCurrencyExchangeDayTextView.getTag().toString()));

        // !(x > 0) rejects zero, negative amounts and NaN alike; handleMenuItem has already made
        // these checks before calling here.
        if (fromCurrencyCode.equals(toCurrencyCode) || !(fromAmount > 0) || !(toAmount > 0)) {
            throw new RuntimeException();
        } else {
            // The function object carries both amounts, both codes and the day into the database
            // load.
            DatabaseManager.loadEntities(this, Balance.class, new SaveBalancesFunction(this, fromAmount, fromCurrencyCode, date, toAmount, toCurrencyCode), new SaveDoneCallback(this));
        }
    }

    private void showUndoDialog() {
        Bundle bundle = new Bundle();

        // The order is title, message, negative button, positive button.
        String[] uiTexts = new String[4];
        uiTexts[0] = getString(R.string.savings_account_currency_exchange_edit_undo_confirm_title);
        if (latestDate == null || existingBalances == null) {
            //如果没有记录过这个UI任何数据
            uiTexts[1] = getString(R.string.savings_account_currency_exchange_edit_undo_no_cached_message);
        } else {
            // Only when latestDate is after the source balance's date does the message depend on
            // existingBalances: finding both currency codes there selects the delete message,
            // otherwise the revert message is used.
            boolean resetAfterExchange = latestDate.compareTo(fromBalance.getDate()) == 1;
            if (resetAfterExchange) {

                boolean fromCurrencyExists = false;
                boolean toCurrencyExists = false;
                for (Balance balance : (List<Balance>) existingBalances) {
                    if (balance.getCurrencyCode().equals(fromBalance.getCurrencyCode())) {
                        fromCurrencyExists = true;
                    } else if (balance.getCurrencyCode().equals(toBalance.getCurrencyCode())) {
                        toCurrencyExists = true;
                    }
                }

                uiTexts[1] = getString(fromCurrencyExists && toCurrencyExists ? R.string.savings_account_currency_exchange_edit_undo_delete_message : R.string.savings_account_currency_exchange_edit_undo_revert_message);
            } else {
                uiTexts[1] = getString(R.string.savings_account_currency_exchange_edit_undo_revert_message);
            }
        }

        uiTexts[2] = getString(R.string.global_undo_action_no);
        uiTexts[3] = getString(R.string.global_undo_action_yes);

        bundle.putStringArray(String[].class.getName(), uiTexts);

        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.setArguments(bundle);
        confirmDialogFragment.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
    }

    private void deleteExchange() {
        // This is reached from onConfirm, so the stored data changes only after the user confirms
        // the undo dialog.
        DatabaseManager.loadEntities(this, Balance.class, new DeleteBalancesFunction(this), new DeleteDoneCallback(this));
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Empty text and a lone dot are ruled out before parsing, since parseDouble cannot read
        // either.
        boolean fromAmountValid = !TextUtils.isEmpty(fromAmountEditText.getText()) &&
                !".".equals(fromAmountEditText.getText().toString()) &&
                Double.parseDouble(fromAmountEditText.getText().toString()) > 0;

        boolean toAmountValid = !TextUtils.isEmpty(toAmountEditText.getText()) &&
                !".".equals(toAmountEditText.getText().toString()) &&
                Double.parseDouble(toAmountEditText.getText().toString()) > 0;

        // The to currency counts as chosen once its text no longer equals the placeholder label.
        boolean toCurrencyChosen = !getString(R.string.add_amount_label).equals(toCurrencyTextView.getText().toString());

        menu.findItem(R.id.menu_activity_saving_account_currency_exchange_edit_save).
                setVisible(fromAmountValid && toAmountValid && toCurrencyChosen);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the one handleClick uses for the currency chooser.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Currency chosenCurrency = (Currency) data.getSerializableExtra(Currency.class.getName());

            if (selectedCurrencyTextView == fromCurrencyTextView) {

                // A code equal to the other field's code is ignored, so this path never gives both
                // fields the same currency. Otherwise focus moves to the matching amount and the
                // menu is rebuilt, so onPrepareOptionsMenu can show save.
                if (!chosenCurrency.getCode().equals(toCurrencyTextView.getText().toString())) {
                    selectedCurrencyTextView.setText(chosenCurrency.getCode());
                    fromAmountEditText.requestFocus();
                    supportInvalidateOptionsMenu();
                }

            } else if (selectedCurrencyTextView == toCurrencyTextView) {

                if (!chosenCurrency.getCode().equals(fromCurrencyTextView.getText().toString())) {
                    selectedCurrencyTextView.setText(chosenCurrency.getCode());
                    toAmountEditText.requestFocus();
                    supportInvalidateOptionsMenu();
                }

            } else {
                throw new RuntimeException();
            }

            // The selection is cleared after each handled result, whether or not the chosen code
            // was applied.
            selectedCurrencyTextView = null;
        }
    }
}
