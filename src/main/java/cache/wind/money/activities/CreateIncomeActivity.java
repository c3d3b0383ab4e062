/*
 * Collects a new income entry (amount, currency, tags, date and note) and passes it as intent
 * extras to AllocateIncomeActivity. onCreate inflates the layout and binds the views. initContent
 * attaches helper callback objects and starts loading tag data. handleClick and handleMenuItem act
 * on the ids of the clicked view or menu item. The chosen date lives as a millisecond timestamp in
 * the tag of the date switcher: setIncomeDay writes it, and the click, picker and confirm paths
 * read it back. Tags are mirrored between the typed completion view and the selection view, and
 * each tag change invalidates the menu so the confirm item's visibility is recomputed.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import cache.wind.money.daos.Tag;
import cache.wind.money.faces.TagSelectListener;
import cache.wind.money.faces.TagsCompletionView;
import cache.wind.money.faces.TagsSelectionView;
import cache.wind.money.utils.CurrencyHelper;
import cache.wind.money.utils.DatabaseManager;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreateIncomeActivity extends BaseActivity implements TagSelectListener, com.tokenautocomplete.TokenCompleteTextView.TokenListener, com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {
    @Bind(R.id.currency_code_TextView)
    TextView mCurrencyCodeTextView;
    @Bind(R.id.money_EditText)
    EditText mMoneyEditText;
    @Bind(R.id.mCalculatorImageView)
    ImageView mCalculatorImageView;
    @Bind(R.id.activity_create_income_tags_completion)
    TagsCompletionView mTagsCompletionView;
    @Bind(R.id.activity_create_income_tags_empty_item)
    View mTagsEmptyItemView;
    @Bind(R.id.activity_create_income_tags_selection_item)
    View mTagsSelectionItemView;
    @Bind(R.id.activity_create_income_tags_selection)
    TagsSelectionView mTagsSelectionView;
    @Bind(R.id.activity_create_income_income_date_previous)
    ImageView mPreviousDayImageView;
    @Bind(R.id.activity_create_income_income_date_next)
    ImageView mNextDayImageView;
    @Bind(R.id.activity_create_income_income_date)
    TextSwitcher mIncomeDayTextView;
    @Bind(R.id.activity_create_income_income_note)
    EditText mIncomeNoteEditText;

    /**
     * Holds the handler of the most recently created instance between its onCreate and onDestroy,
     * so the static finishIfOpen can reach it. A second instance replaces it, and the onDestroy of
     * either instance clears it.
     */
    private static ActivityFinishHandler sHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sHandler = new ActivityFinishHandler(this);
        setContentView(R.layout.activity_create_income);
        setupToolbar(R.id.toolbar, true);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        mCurrencyCodeTextView.setText(CurrencyHelper.getCurrencyCode(this));
        mMoneyEditText.requestFocus();
        mTagsCompletionView.setFocusable(true);
        mTagsCompletionView.setFocusableInTouchMode(true);
        mTagsCompletionView.setTokenListener(this);
        mTagsCompletionView.setTokenClickStyle(com.tokenautocomplete.TokenCompleteTextView.TokenClickStyle.Select);
        mTagsCompletionView.setSplitChar(SEPARATORS);
        mTagsCompletionView.performBestGuess(true);
        mTagsCompletionView.allowDuplicates(false);
        mIncomeDayTextView.setFactory(new CreateIncomeDayViewFactory(this));
        // Seeds the date tag. The tag is still null at this point, so setIncomeDay compares
        // against the current time.
        setIncomeDay(System.currentTimeMillis());
        loadTintedImage(mCalculatorImageView, R.drawable.ic_calculator_black, R.color.colorPrimary, new CreateIncomeCalculatorRunnable(this));
        loadTintedImage(mPreviousDayImageView, R.drawable.ic_chevron_left_black, R.color.colorPrimary, new CreateIncomePreviousDayRunnable(this));
        loadTintedImage(mNextDayImageView, R.drawable.ic_chevron_right_black, R.color.colorPrimary, new CreateIncomeNextDayRunnable(this));
        bindViewClicks(mCurrencyCodeTextView, new CreateIncomeCurrencyCodeCallback(this));
        bindViewClicks(mIncomeDayTextView, new CreateIncomeDayCallback(this));
        bindToolbarClicks((Toolbar) ButterKnife.findById(this, R.id.toolbar), new CreateIncomeMenuItemCallback(this));
        bindTextChanges(mMoneyEditText, new CreateIncomeMoneyTextCallback(this));
        // Tag data comes from stored Balance entities, queried and handled by the two helper
        // objects passed here.
        DatabaseManager.loadEntities(this, Balance.class, new CreateIncomeTagGroupIdsQuery(this), new CreateIncomeTagsLoader(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_income, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Confirm shows only when the amount is non-empty, is not a lone decimal point, parses to
        // more than zero, and at least one tag token exists. For example, "12.5" with one tag
        // shows it, while "0" or "." hides it. The "." test keeps Double.parseDouble from being
        // handed a bare point.
        menu.findItem(R.id.menu_create_income_confirm).setVisible(!TextUtils.isEmpty(mMoneyEditText.getText()) && !".".equals(mMoneyEditText.getText().toString()) && Double.parseDouble(mMoneyEditText.getText().toString()) > 0.0 && mTagsCompletionView.getObjects().size() != 0);
        return super.onPrepareOptionsMenu(menu);
    }

    void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            // Confirm
            case R.id.menu_create_income_confirm:
                // The amount is parsed without a check; the confirm item is only visible when
                // onPrepareOptionsMenu found it positive. The date is read from the switcher's
                // tag, which initContent always fills.
                List<Tag> selectedTags = mTagsCompletionView.getObjects();
                Balance balance = new Balance();
                balance.setCurrencyCode(mCurrencyCodeTextView.getText().toString());
                balance.setSavings(Double.parseDouble(mMoneyEditText.getText().toString()));
                balance.setDate(new Date(Long.parseLong(mIncomeDayTextView.getTag().toString())));
                balance.setNote(mIncomeNoteEditText.getText().toString());
                Intent intent = new Intent(getApplicationContext(), AllocateIncomeActivity.class);
                // Both extras are keyed by class names, so the receiver has to read them under the
                // names of List and Balance.
                intent.putExtra(List.class.getName(), (Serializable) selectedTags);
                intent.putExtra(Balance.class.getName(), balance);
                startActivityAnimated(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the currency chooser and 1 is the calculator, matching the codes
        // passed in handleClick. The chosen currency is saved through CurrencyHelper as well as
        // shown.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            CurrencyHelper.setCurrencyCode(this, currency.getCode());
            mCurrencyCodeTextView.setText(currency.getCode());
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            mMoneyEditText.setText(data.getStringExtra(String.class.getName()));
            // Puts the cursor at the end of the calculator result.
            mMoneyEditText.setSelection(mMoneyEditText.getText().toString().length());
        }
    }

    void handleClick(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.mCalculatorImageView:
                startActivityForResult(new Intent(this, CalculatorActivity.class), 1);
                break;
            case R.id.currency_code_TextView:
                launchForResult(new Intent(getApplicationContext(), ChooseCurrencyActivity.class), 0);
                break;
            case R.id.activity_create_income_income_date:
                // Falls back to the current time while no date has been stored in the tag.
                calendar.setTimeInMillis(mIncomeDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mIncomeDayTextView.getTag().toString()));
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show(getFragmentManager(), com.wdullaer.materialdatetimepicker.date.DatePickerDialog.class.getName());
                break;
            case R.id.activity_create_income_income_date_previous:
                calendar.setTimeInMillis(mIncomeDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mIncomeDayTextView.getTag().toString()));
                // Calendar.add carries across month and year ends, so stepping back from 1 January
                // lands on 31 December of the previous year.
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                setIncomeDay(calendar.getTimeInMillis());
                break;
            case R.id.activity_create_income_income_date_next:
                calendar.setTimeInMillis(mIncomeDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mIncomeDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                setIncomeDay(calendar.getTimeInMillis());
                break;
            default:
                break;
        }
    }

    void setupTagCompletion(Tag[] tags) {
        if (tags != null && tags.length > 0) {
            // For a null or empty array no adapter is set, so this call gives the completion view
            // no suggestions.
            mTagsCompletionView.setAdapter(new CreateIncomeTagAdapter(this, this, R.layout.tag_item, tags));
        }
    }

    /**
     * Chooses the animation by comparing the new timestamp with the stored one. A later time uses
     * the custom slide-left pair, an equal time uses a plain fade, and an earlier time uses the
     * platform slide pair. Example: with day D stored, the previous button passes D minus one day,
     * so the platform slide runs.
     */
    private void setIncomeDay(long ts) {
        long current = mIncomeDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mIncomeDayTextView.getTag().toString());
        if (current < ts) {
            mIncomeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_slide_in_left));
            mIncomeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out_slide_out_right));
        } else if (current == ts) {
            mIncomeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mIncomeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        } else {
            mIncomeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            mIncomeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        }
        // A timestamp falling on today is replaced with the current time, so returning to today
        // stores the present clock time. The time carried over by calendar arithmetic is dropped.
        if (DateUtils.isToday(ts)) {
            ts = System.currentTimeMillis();
        }
        // The tag is written before the text, so it always holds the timestamp of the date being
        // shown.
        mIncomeDayTextView.setTag(ts);
        mIncomeDayTextView.setText(formatRelativeDate(ts));
    }

    @Override
    public void setTagSelected(Tag tag, boolean selected) {
        if (selected) {
            mTagsCompletionView.addObject(tag);
        } else {
            mTagsCompletionView.removeObject(tag);
        }
    }

    void setupTagSelection(Tag[] tags) {
        if (tags != null && tags.length > 0) {
            for (Tag tag : tags) {
                mTagsSelectionView.addObject(tag);
            }
            mTagsSelectionView.setOnSelectChangeListener(this);
            mTagsSelectionView.setTokenClickStyle(com.tokenautocomplete.TokenCompleteTextView.TokenClickStyle.SelectDeselect);
            mTagsSelectionView.performBestGuess(false);
            mTagsSelectionView.allowDuplicates(false);
            // Exactly one of the empty row and the selection row is visible, depending on whether
            // any tags were given.
            mTagsEmptyItemView.setVisibility(View.GONE);
            mTagsSelectionItemView.setVisibility(View.VISIBLE);
        } else {
            mTagsEmptyItemView.setVisibility(View.VISIBLE);
            mTagsSelectionItemView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at now, so only year, month and day change and the time of day is
        // kept. monthOfYear goes straight into Calendar.MONTH and so must be zero-based.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setIncomeDay(calendar.getTimeInMillis());
    }

    @Override
    public void onTokenRemoved(Object token) {
        onTagRemoved((Tag) token);
    }

    @Override
    public void onTokenAdded(Object token) {
        onTagAdded((Tag) token);
    }

    @Override
    protected void onDestroy() {
        // Clearing the static reference stops finishIfOpen from reaching a destroyed activity.
        sHandler = null;
        super.onDestroy();
    }

    public void onTagAdded(Tag tag) {
        List<Tag> tags = mTagsCompletionView.getObjects();
        int size = tags.size();
        // Drop the given token again if an earlier token already has the same name
        for (int i = 0; i < size - 1; i++) {
            if (tags.get(i).getName().equalsIgnoreCase(tag.getName())) {
                mTagsCompletionView.removeObject(tag);
                break;
            }
        }
        mTagsSelectionView.setTagChecked(tag, true);
        // Re-runs onPrepareOptionsMenu so the confirm item follows the token count.
        supportInvalidateOptionsMenu();
    }

    public void onTagRemoved(Tag tag) {
        mTagsSelectionView.setTagChecked(tag, false);
        supportInvalidateOptionsMenu();
    }

    /**
     * Does nothing while no instance is alive; otherwise it posts an empty message 0 to the
     * handler built in onCreate.
     */
    static void finishIfOpen() {
        if (sHandler != null) {
            sHandler.sendEmptyMessage(0);
        }
    }
}
