/*
 * Screen for editing one expense Balance, which onCreate reads from the launching intent and
 * rejects when it is missing or not an expense. initContent fills the amount, currency, day, note
 * and tag views from it and wires clicks, text changes and the toolbar to the handlers here. The
 * chosen day lives as epoch milliseconds in the tag of the day TextSwitcher; every day action
 * reads it back, falling back to the Balance's own date, or the current time when its expense is
 * zero. Tags entered in the completion view are mirrored as checked items in the selection view,
 * and the save button appears only with a valid amount and at least one tag. Saving runs an Rx
 * pipeline over the entered tags; deleting goes through a confirmation dialog first.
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
import cache.wind.money.fragments.ConfirmDialogFragment;
import cache.wind.money.fragments.ConfirmListener;
import cache.wind.money.utils.CurrencyHelper;
import cache.wind.money.utils.DatabaseManager;

import com.tokenautocomplete.TokenCompleteTextView;
import com.trello.rxlifecycle.ActivityEvent;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EditExpenseActivity extends BaseActivity implements TagSelectListener, ConfirmListener,
        TokenCompleteTextView.TokenListener, DatePickerDialog.OnDateSetListener {
    /**
     * Read in onCreate from the intent extra keyed by the Balance class name; a zero expense makes
     * the day logic use the current time instead of the stored date.
     */
    Balance balance;
    @Bind(R.id.money_EditText)
    EditText mMoneyEditText;
    @Bind(R.id.mCalculatorImageView)
    ImageView mCalculatorImageView;
    @Bind(R.id.mExpenseTagsCompletionView)
    TagsCompletionView mTagsCompletionView;
    @Bind(R.id.mTagsSelectionItemView)
    View mTagsSelectionItemView;
    @Bind(R.id.mTagsSelectionView)
    TagsSelectionView mTagsSelectionView;
    @Bind(R.id.mTagsEmptyItemView)
    View mTagsEmptyItemView;
    @Bind(R.id.mPreviousDayImageView)
    ImageView mPreviousDayImageView;
    @Bind(R.id.mNextDayImageView)
    ImageView mNextDayImageView;
    @Bind(R.id.mExpenseDayTextView)
    TextSwitcher mExpenseDayTextView;
    @Bind(R.id.mExpenseNoteEditText)
    EditText mExpenseNoteEditText;
    @Bind(R.id.mEditExpenseDeleteTextView)
    View mEditExpenseDeleteTextView;
    @Bind(R.id.currency_code_TextView)
    TextView mCurrencyCodeTextView;

    /**
     * Only the save item is handled; any other menu id is ignored.
     */
    void handleMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_action_save:
                saveExpense();
                break;
        }
    }

    /**
     * Request codes 1 (calculator) and 0 (currency chooser) must match the branches in
     * onActivityResult.
     */
    void handleClick(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.mCalculatorImageView:
                startActivityForResult(new Intent(this, CalculatorActivity.class),
                        1);
                break;
            case R.id.mPreviousDayImageView:
                // The day in effect is the TextSwitcher tag when set, else the current time for a
                // zero expense, else the Balance's date; Calendar.add on DAY_OF_YEAR rolls month
                // and year over, so stepping back from the first of a month lands on the last day
                // of the previous one.
                calendar.setTimeInMillis(mExpenseDayTextView.getTag() == null ? (balance.getExpense().doubleValue() ==
                        0d ? System.currentTimeMillis() : balance.getDate().getTime()) :
                        Long.parseLong(mExpenseDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                setExpenseDay(calendar.getTimeInMillis());
                break;
            case R.id.mExpenseDayTextView:
                calendar.setTimeInMillis(mExpenseDayTextView.getTag() == null ? (balance.getExpense().doubleValue() ==
                        0d ? System.currentTimeMillis() : balance.getDate().getTime()) :
                        Long.parseLong(mExpenseDayTextView.getTag().toString()));
                // Calendar.MONTH is zero-based, the same convention onDateSet receives back from
                // the picker.
                DatePickerDialog.newInstance(this,
                                      calendar.get(Calendar.YEAR),
                                      calendar.get(Calendar.MONTH),
                                      calendar.get(Calendar.DAY_OF_MONTH)).show(getFragmentManager(),
                        DatePickerDialog.class.getName());
                break;
            case R.id.mNextDayImageView:
                calendar.setTimeInMillis(mExpenseDayTextView.getTag() == null ? (balance.getExpense().doubleValue() ==
                        0d ? System.currentTimeMillis() : balance.getDate().getTime()) :
                        Long.parseLong(mExpenseDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                setExpenseDay(calendar.getTimeInMillis());
                break;
            case R.id.mEditExpenseDeleteTextView:
                showDeleteDialog();
                break;
            case R.id.currency_code_TextView:
                launchForResult(new Intent(getApplicationContext(), ChooseCurrencyActivity.class),
                        0);
                break;
        }
    }

    /**
     * The adapter is attached only when at least one tag exists; with null or empty input the
     * completion view keeps whatever adapter it had.
     */
    void setupTagCompletion(Tag[] allTags) {
        if (allTags != null && allTags.length > 0) {
            EditExpenseTagAdapter adapter = new EditExpenseTagAdapter(
                    this, this, R.layout.tag_item, allTags);
            mTagsCompletionView.setAdapter(adapter);
        }
    }

    /**
     * Computes the displayed day before changing it, chooses an animation by comparing old and new
     * milliseconds, then stores the new value in the tag and shows its label. Equality is exact to
     * the millisecond, so only an identical value fades.
     */
    private void setExpenseDay(long newDay) {
        long oldDay = mExpenseDayTextView.getTag() == null ? (balance.getExpense().doubleValue() ==
                0d ? System.currentTimeMillis() : balance.getDate().getTime()) :
                Long.parseLong(mExpenseDayTextView.getTag().toString());
        // Slide in the direction of the day change, fade when it stays the same
        if (oldDay < newDay) {
            mExpenseDayTextView.setInAnimation(AnimationUtils.loadAnimation(
                    this, R.anim.slide_in_right));
            mExpenseDayTextView.setOutAnimation(AnimationUtils.loadAnimation(
                    this, R.anim.slide_out_left));
        } else if (oldDay == newDay) {
            mExpenseDayTextView.setInAnimation(AnimationUtils.loadAnimation(
                    this, android.R.anim.fade_in));
            mExpenseDayTextView.setOutAnimation(AnimationUtils.loadAnimation(
                    this, android.R.anim.fade_out));
        } else {
            mExpenseDayTextView.setInAnimation(AnimationUtils.loadAnimation(
                    this, android.R.anim.slide_in_left));
            mExpenseDayTextView.setOutAnimation(AnimationUtils.loadAnimation(
                    this, android.R.anim.slide_out_right));
        }
        // A day that is today stores the current time unless the expense is nonzero and its own
        // date is today, in which case the Balance's original time comes back. Example: for an
        // expense dated today, pressing next and then previous returns to its stored time rather
        // than the time of the click; any other day is stored as given.
        mExpenseDayTextView.setTag(DateUtils.isToday(newDay) ? (balance.getExpense().doubleValue() ==
                0d || !DateUtils.isToday(balance.getDate().getTime()) ? System.currentTimeMillis() : balance.getDate().getTime()) : newDay);
        // The label is rebuilt from the tag just stored, so text and tag always agree.
        mExpenseDayTextView.setText(formatRelativeDate(Long.parseLong(mExpenseDayTextView
                .getTag().toString())));
    }

    /**
     * Adds each tag as a token, makes tokens toggle on click and disallows duplicates; the empty
     * placeholder and the selection row swap visibility depending on whether any tags were passed.
     */
    void setupTagSelection(Tag[] tags) {
        if (tags != null && tags.length > 0) {
            for (Tag tag : tags) {
                mTagsSelectionView.addObject(tag);
            }
            mTagsSelectionView.setOnSelectChangeListener(this);
            mTagsSelectionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.SelectDeselect);
            mTagsSelectionView.performBestGuess(false);
            mTagsSelectionView.allowDuplicates(false);
            mTagsEmptyItemView.setVisibility(View.GONE);
            mTagsSelectionItemView.setVisibility(View.VISIBLE);
        } else {
            mTagsEmptyItemView.setVisibility(View.VISIBLE);
            mTagsSelectionItemView.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the stored tag names on ", " and adds, for each name, the first tag whose name
     * matches exactly, case included; names with no match are skipped, and the inner break keeps
     * two same-named tags from both being added.
     */
    void selectTagsByNames(Tag[] allTags) {
        for (String name : balance.getTagNames().split(", ")) {
            for (Tag tag : allTags) {
                if (tag.getName().equals(name)) {
                    mTagsCompletionView.addObject(tag);
                    break;
                }
            }
        }
    }

    /**
     * The four strings are passed in the order title, message, cancel label, delete label, under
     * the String[] class name as key; the user's confirmation arrives through onConfirm.
     */
    private void showDeleteDialog() {
        Bundle args = new Bundle();
        args.putStringArray(String[].class.getName(),
                new String[]{getString(R.string.delete_expense_confirm_title),
                        getString(R.string.edit_expense_delete_confirm_message),
                        getString(R.string.help_cancel),
                        getString(R.string.action_delete)});
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
    }

    /**
     * Hands the deletion to DatabaseManager with a function that performs it and a callback for
     * the result, both bound to this activity.
     */
    private void deleteExpense() {
        DatabaseManager.loadEntities(this,
                                   Balance.class,
                                   new EditExpenseDeleteFunc(this),
                                   new EditExpenseDeletedCallback(this));
    }

    /**
     * Emits the entered tags on the io scheduler, collects and sorts them into one list, upserts
     * them one list at a time, collects and sorts the results again, then groups and saves.
     * onErrorReturn turns a failure into a value so the callback still runs; results are delivered
     * on the main thread and the subscription ends when the activity is destroyed.
     */
    private void saveExpense() {
        rx.Observable.from(mTagsCompletionView.getObjects()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.io())
                .toSortedList(new EditExpenseTagDateComparator(this))
                .concatMap(new EditExpenseTagUpsertFunc(this))
                .toSortedList(new EditExpenseTagIdComparator(this))
                .concatMap(new ExpenseTagGroupFunc(this))
                .concatMap(new EditExpenseSaveFunc(this))
                .onErrorReturn(new EditExpenseErrorHandler(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new EditExpenseSavedCallback(this));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        mCurrencyCodeTextView.setText(balance.getCurrencyCode());
        // Shows the magnitude with two decimals in the English locale, so the decimal mark is
        // always a dot, which Double.parseDouble in onPrepareOptionsMenu can read; an expense of
        // -12.5 appears as 12.50.
        mMoneyEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(balance.getExpense().doubleValue())));
        // Puts the cursor after the last digit so typing continues the amount.
        mMoneyEditText.setSelection(mMoneyEditText.getText().length());
        mMoneyEditText.requestFocus();

        mTagsCompletionView.setFocusable(true);
        mTagsCompletionView.setFocusableInTouchMode(true);
        mTagsCompletionView.setTokenListener(this);
        mTagsCompletionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        // SEPARATORS is inherited and sets which characters end a tag token while typing.
        mTagsCompletionView.setSplitChar(SEPARATORS);
        mTagsCompletionView.performBestGuess(true);
        mTagsCompletionView.allowDuplicates(false);

        mExpenseDayTextView.setFactory(new EditExpenseDayViewFactory(this));
        // Same fallback as the day buttons: a zero expense starts on the current time, any other
        // on its stored date.
        setExpenseDay(balance.getExpense().doubleValue() == 0d ? System.currentTimeMillis() :
                balance.getDate().getTime());

        mExpenseNoteEditText.setText(balance.getNote());

        loadTintedImage(mCalculatorImageView, R.drawable.ic_calculator,
                            R.color.orange, new EditExpenseCalculatorRunnable(this));

        loadTintedImage(mPreviousDayImageView, R.drawable.ic_left, R.color.orange,
                            new EditExpensePreviousDayRunnable(this));

        loadTintedImage(mNextDayImageView, R.drawable.ic_right, R.color.orange,
                            new EditExpenseNextDayRunnable(this));

        bindViewClicks(mCurrencyCodeTextView, new EditExpenseCurrencyCodeCallback(this));
        bindViewClicks(mExpenseDayTextView, new EditExpenseDayCallback(this));
        bindViewClicks(mEditExpenseDeleteTextView, new EditExpenseDeleteCallback(this));

        bindToolbarClicks((Toolbar) ButterKnife.findById(this, R.id.mToolbar),
                                      new EditExpenseMenuItemCallback(this));
        bindTextChanges(mMoneyEditText, new EditExpenseMoneyTextCallback(this));
        // Runs last, after the views are configured, so the loaded tags can fill the adapter, the
        // selection view and the preselected tokens.
        DatabaseManager.loadEntities(this,
                                   Balance.class,
                                   new EditExpenseTagGroupIdsQuery(this),
                                   new EditExpenseTagsLoader(this));
    }

    /**
     * The new token is taken to be the last in the list, so only earlier ones are compared; a
     * case-insensitive name match removes it, e.g. entering food after Food. The selection view is
     * marked checked afterwards either way, and the menu is invalidated so save visibility is
     * recomputed.
     */
    public void onTagAdded(Tag tag) {
        final List tags = mTagsCompletionView.getObjects();
        int len = tags.size();
        // Drop the new token when a tag with the same name is already entered
        for (int i = 0; i < len - 1; i++) {
            Tag completionTag = (Tag) tags.get(i);
            if (completionTag.getName().equalsIgnoreCase(tag.getName())) {
                mTagsCompletionView.removeObject(tag);
                break;
            }
        }
        mTagsSelectionView.setTagChecked(tag, true);
        supportInvalidateOptionsMenu();
    }

    @Override
    public void setTagSelected(Tag tag, boolean selected) {
        if (selected) {
            mTagsCompletionView.addObject(tag);
        } else {
            mTagsCompletionView.removeObject(tag);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        // Starts from the current moment and replaces only year, month and day, so the time of day
        // is kept; setExpenseDay then applies the today rule.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        setExpenseDay(date.getTimeInMillis());
    }

    @Override
    public void onTokenRemoved(Object token) {
        onTagRemoved((Tag) token);
    }

    public void onTagRemoved(Tag tag) {
        mTagsSelectionView.setTagChecked(tag, false);
        // Invalidating the menu re-runs onPrepareOptionsMenu, which hides save once no tags
        // remain.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onTokenAdded(Object token) {
        onTagAdded((Tag) token);
    }

    @Override
    public void onConfirm() {
        deleteExpense();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 0 stores the chosen currency code through CurrencyHelper and shows it; code 1
        // replaces the amount with the calculator's result string and moves the cursor to its end.
        // Cancelled results change nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            CurrencyHelper.setCurrencyCode(this, currency.getCode());
            mCurrencyCodeTextView.setText(currency.getCode());
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            mMoneyEditText.setText(data.getStringExtra(String.class.getName()));
            mMoneyEditText.setSelection(mMoneyEditText.getText().toString().length());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up views in it.
        setContentView(R.layout.activity_expense);
        setupToolbar(R.id.mToolbar, true);
        ButterKnife.bind(this);

        balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());
        // Only an existing expense can be edited here; anything else stops the activity with an
        // exception.
        if (balance == null || !balance.isExpense()) {
            throw new RuntimeException();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_only, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // && binds tighter than ||, so save shows when the amount is empty, or not a lone dot and
        // parses to zero or more, and at least one tag is entered. Examples: empty with one tag
        // shows it; "." or "-3" hides it; "5" with no tags hides it.
        menu.findItem(R.id.menu_action_save).setVisible((TextUtils.isEmpty(mMoneyEditText.getText()) ||
                !".".equals(mMoneyEditText.getText().toString()) &&
                        Double.parseDouble(mMoneyEditText.getText().toString()) >= 0d) &&
                mTagsCompletionView.getObjects().size() != 0);
        return super.onPrepareOptionsMenu(menu);
    }
}
