/*
 * Lets the user enter the total value of an investment account for a chosen day and save it.
 * onCreate requires a Balance in the launching intent, and initContent fills the views and wires
 * the click, toolbar and text listeners. The chosen day is kept as a millisecond timestamp in the
 * tag of the day TextSwitcher; showDate writes it, and the date picker, the previous and next day
 * buttons and saveTotalValue read it. The confirm menu item saves a nonzero amount at once, but a
 * zero amount only after ConfirmDialogFragment, whose confirmation reaches onConfirm. A currency
 * picked in ChooseCurrencyActivity comes back through onActivityResult under request code 0.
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
import cache.wind.money.fragments.ConfirmDialogFragment;
import cache.wind.money.fragments.ConfirmListener;
import cache.wind.money.utils.DatabaseManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class UpdateTotalAccountValueActivity extends BaseActivity implements ConfirmListener, DatePickerDialog.OnDateSetListener {

    @Bind(R.id.item_update_total_account_value) View mUpdateTotalAccountValueItemView;
    @Bind(R.id.currency_code_text_view) TextView mCurrencyCodeTextView;
    @Bind(R.id.money_edit_text) EditText mMoneyEditText;
    @Bind(R.id.image_view_calculator) ImageView mCalculatorImageView;
    @Bind(R.id.tips_1_text_view) TextView mTips1TextView;
    @Bind(R.id.tips_2_text_view) TextView mTips2TextView;
    @Bind(R.id.tips_3_text_view) TextView mTips3TextView;
    @Bind(R.id.previous_day_image_view) ImageView mPreviousDayImageView;
    @Bind(R.id.next_day_image_view) ImageView mNextDayImageView;
    @Bind(R.id.day_text_view) TextSwitcher mUpdateTotalAccountValueDayTextView;

    /**
     * Set once in onCreate and used by initContent for the starting currency code.
     */
    Balance balance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_total_account_value);
        setupToolbar(R.id.toolbar, true);
        
        ButterKnife.bind(this);

        // The Balance is read from the extra keyed by its class name.
        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());
        // A missing Balance, or one that is not a visible investment account, stops the activity
        // with an exception, so the rest of the code can rely on balance being set.
        if(balance == null || !balance.isVisibleInvestmentAccount()) {
            throw new RuntimeException();
        } else {
            setTitle(balance.getAccount());
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        mCurrencyCodeTextView.setText(balance.getCurrencyCode());
        mMoneyEditText.requestFocus();
        mTips1TextView.setText(R.string.update_total_account_value_tips_1);
        mTips2TextView.setText(R.string.update_total_account_value_tips_2);
        mTips3TextView.setText(R.string.update_total_account_value_tips_3);

        // The factory has to be set before any text is shown, because the TextSwitcher builds its
        // child views through it.
        mUpdateTotalAccountValueDayTextView.setFactory(new UpdateTotalValueDayViewFactory(this));
        // This first call finds no tag yet, so the current time is used as the previous value and
        // then stored as the tag.
        showDate(System.currentTimeMillis());
        mCalculatorImageView.setVisibility(View.GONE);

        loadTintedImage(mPreviousDayImageView, R.drawable.ic_action_navigate_before, R.color.toolbar_title, new UpdateTotalValuePreviousDayRunnable(this));
        loadTintedImage(mNextDayImageView, R.drawable.ic_action_navigate_next, R.color.toolbar_title, new UpdateTotalValueNextDayRunnable(this));

        bindViewClicks(mCurrencyCodeTextView, new UpdateCurrencyCodeClickListener(this));
        bindViewClicks(mUpdateTotalAccountValueDayTextView, new UpdateDayTextClickListener(this));
        bindToolbarClicks(ButterKnife.findById(this, R.id.toolbar), new UpdateMenuItemListener(this));
        bindTextChanges(mMoneyEditText, new UpdateRefreshListener(this));

        mUpdateTotalAccountValueItemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // Calendar.getInstance starts at the present moment and only year, month and day are
        // replaced, so picking a date keeps the current time of day; monthOfYear is zero-based, as
        // Calendar.MONTH expects.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        showDate(calendar.getTimeInMillis());
    }

    private void showDate(long timestamp) {
        // The previously shown day is read back from the tag, which holds a Long and is parsed
        // from its string form.
        long cur = (mUpdateTotalAccountValueDayTextView.getTag() == null) ? System.currentTimeMillis() : Long.parseLong(mUpdateTotalAccountValueDayTextView.getTag().toString());

        // The animation direction follows the date change: a later day slides in from the right,
        // the same instant fades, and an earlier day slides in from the left.
        if(cur < timestamp)  {
            mUpdateTotalAccountValueDayTextView.setInAnimation(AnimationUtils.loadAnimation(UpdateTotalAccountValueActivity.this, R.anim.slide_in_right));
            mUpdateTotalAccountValueDayTextView.setOutAnimation(AnimationUtils.loadAnimation(UpdateTotalAccountValueActivity.this, R.anim.slide_out_left));
        } else if(cur == timestamp) {
            mUpdateTotalAccountValueDayTextView.setInAnimation(AnimationUtils.loadAnimation(UpdateTotalAccountValueActivity.this, android.R.anim.fade_in));
            mUpdateTotalAccountValueDayTextView.setOutAnimation(AnimationUtils.loadAnimation(UpdateTotalAccountValueActivity.this, android.R.anim.fade_out));
        } else {
            mUpdateTotalAccountValueDayTextView.setInAnimation(AnimationUtils.loadAnimation(UpdateTotalAccountValueActivity.this, android.R.anim.slide_in_left));
            mUpdateTotalAccountValueDayTextView.setOutAnimation(AnimationUtils.loadAnimation(UpdateTotalAccountValueActivity.this, android.R.anim.slide_out_right));
        }

        // Today is stored with the current time of day
        if(DateUtils.isToday(timestamp)) {
            timestamp = System.currentTimeMillis();
        }
        // Storing the timestamp in the tag makes it the selected day for every later read.
        mUpdateTotalAccountValueDayTextView.setTag(timestamp);
        mUpdateTotalAccountValueDayTextView.setText(formatRelativeDate(timestamp));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 matches the launchForResult call for the currency chooser; on RESULT_OK
        // the data is expected to carry a Currency.
        if(requestCode == 0 && resultCode == RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            mCurrencyCodeTextView.setText(currency.getCode());
        }
    }

    void handleClick(View view) {
        Calendar calendar = Calendar.getInstance();

        switch (view.getId()) {

            case R.id.currency_code_text_view:
                Intent intent = new Intent(getApplicationContext(), ChooseCurrencyActivity.class);
                launchForResult(intent, 0);
                break;

            case R.id.day_text_view:
                // The picker opens on the stored day, or on today if nothing is stored yet.
                calendar.setTimeInMillis((mUpdateTotalAccountValueDayTextView.getTag() == null) ? System.currentTimeMillis() : Long.parseLong(mUpdateTotalAccountValueDayTextView.getTag().toString()));

                DatePickerDialog.newInstance(this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                ).show(getFragmentManager(), DatePickerDialog.class.getName());
                break;

            case R.id.previous_day_image_view:
                calendar.setTimeInMillis(((mUpdateTotalAccountValueDayTextView.getTag() == null) ? System.currentTimeMillis() : Long.parseLong(mUpdateTotalAccountValueDayTextView.getTag().toString())));
                // Calendar.add with DAY_OF_YEAR carries over into month and year, so stepping back
                // from 1 January gives 31 December of the year before, with the time of day kept.
                calendar.add(Calendar.DAY_OF_YEAR, -1);

                showDate(calendar.getTimeInMillis());
                break;

            case R.id.next_day_image_view:
                calendar.setTimeInMillis(((mUpdateTotalAccountValueDayTextView.getTag() == null) ? System.currentTimeMillis() : Long.parseLong(mUpdateTotalAccountValueDayTextView.getTag().toString())));
                calendar.add(Calendar.DAY_OF_YEAR, 1);

                showDate(calendar.getTimeInMillis());
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_total_account_value, menu);
        return super.onCreateOptionsMenu(menu);
    }

    void handleMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_confirm:
                // An empty field counts as 0.
                double money = (TextUtils.isEmpty(mMoneyEditText.getText())) ? 0 : Double.parseDouble(mMoneyEditText.getText().toString());

                // A zero amount has to be confirmed first
                if (money == 0) {
                    showZeroAmountDialog();
                } else {
                    saveTotalValue();
                }
                break;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The confirm item is shown only when the text is not a lone "." and its value, with empty
        // taken as 0, is not negative; for example, "12.5" shows it, while "." hides it before the
        // parse can be reached.
        menu.findItem(R.id.action_confirm).setVisible(
                    !".".equals(mMoneyEditText.getText().toString()) && Double.parseDouble(TextUtils.isEmpty(mMoneyEditText.getText()) ? "0" : mMoneyEditText.getText().toString()) >= 0
        );

        return super.onPrepareOptionsMenu(menu);
    }

    private void showZeroAmountDialog() {
        Bundle bundle = new Bundle();
        // The dialog gets its four strings under the String[] class name as the key.
        bundle.putStringArray(String[].class.getName(), new String[] {
                getString(R.string.confirm_double_amount_after_input),
                getString(R.string.confirm_double_amount_after_input_tips_1),
                getString(R.string.confirm_double_amount_after_input_tips_2),
                getString(R.string.confirm_double_amount_after_input_tips_3)
        });

        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.setArguments(bundle);
        confirmDialogFragment.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
    }

    @Override
    public void onConfirm() {
        // The confirmed zero amount is saved here, on the same path as a nonzero one.
        saveTotalValue();
    }

    private void saveTotalValue() {
        // The currency comes from the text view, so a code chosen in the currency picker overrides
        // the balance's own code.
        String currencyCode = mCurrencyCodeTextView.getText().toString();
        double money = (TextUtils.isEmpty(mMoneyEditText.getText())) ? 0 : Double.parseDouble(mMoneyEditText.getText().toString());
        // The tag has been set by showDate in initContent, so it is present when saving.
        Date date = new Date(Long.parseLong(mUpdateTotalAccountValueDayTextView.getTag().toString()));
        // The currency, amount and date go to UpdateBalanceTask for the Balance entities, and
        // UpdateBalanceCallback receives the outcome.
        DatabaseManager.loadEntities(UpdateTotalAccountValueActivity.this, Balance.class, new UpdateBalanceTask(UpdateTotalAccountValueActivity.this, currencyCode, money, date), new UpdateBalanceCallback(UpdateTotalAccountValueActivity.this));
    }
}
