/*
 * Edits one existing income record, which arrives as a serializable extra in the launching intent.
 * onCreate binds the views and reads the record. initContent then fills the total, savings,
 * expense, day and note from it, links the three money fields through watchers, wires clicks
 * through helper callbacks and starts an asynchronous tag load. The day on screen is kept as a
 * millisecond value in the day switcher's tag, and every day-navigation path reads it back from
 * there. Saving runs the chosen tags through an Rx chain on io threads, and the result is
 * delivered on the main thread until the activity is destroyed.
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements the tag-selection, delete-confirmation, token and date-picker listener interfaces, so
 * all of those callbacks return to this one activity.
 */
public class EditIncomeActivity extends BaseActivity implements TagSelectListener, ConfirmListener,
    TokenCompleteTextView.TokenListener, DatePickerDialog.OnDateSetListener {

  @Bind(R.id.preference_currency_code_text) TextView mCurrencyCodeTextView;
  @Bind(R.id.money_edittext) EditText mMoneyEditText;
  @Bind(R.id.edit_income_calculator_button) ImageView mCalculatorImageView;
  @Bind(R.id.edit_income_tags_input) TagsCompletionView mTagsCompletionView;
  @Bind(R.id.edit_income_add_tags_item) View mTagsEmptyItemView;
  @Bind(R.id.edit_income_tags_selection_item) View mTagsSelectionItemView;
  @Bind(R.id.edit_income_tags_selection) TagsSelectionView mTagsSelectionView;
  @Bind(R.id.edit_income_money_savings_item) View mSavingsAccountMoneyItem;
  @Bind(R.id.edit_income_money_expense_item) View mExpenseAccountMoneyItem;
  @Bind(R.id.edit_income_day_previous) ImageView mPreviousDayImageView;
  @Bind(R.id.edit_income_day_next) ImageView mNextDayImageView;
  @Bind(R.id.edit_income_day) TextSwitcher mIncomeDayTextView;
  @Bind(R.id.edit_income_note_edittext) EditText mIncomeNoteEditText;
  @Bind(R.id.edit_income_delete) View mEditIncomeDeleteTextView;

  /**
   * These two fields are found inside the savings and expense item layouts during initContent and
   * are null before that.
   */
  EditText savingsMoneyEditText;
  EditText expenseMoneyEditText;
  /**
   * The record being edited; after onCreate it is never null and is always an income record.
   */
  Balance balance;

  @Override protected void initContent(Bundle savedInstanceState) {
    // Upper part widgets
    mCurrencyCodeTextView.setText(balance.getCurrencyCode());
    // The total is the absolute savings plus the absolute expense. It is added through BigDecimal
    // built from decimal strings, then shown with two decimals in the English locale so the
    // separator is always a dot. For example, savings -10.1 and expense 5.2 give "15.30".
    mMoneyEditText.setText(String.format(Locale.ENGLISH, "%.2f",
        new BigDecimal(String.valueOf(Math.abs(balance.getSavings().doubleValue()))).add(
            new BigDecimal(String.valueOf(Math.abs(balance.getExpense().doubleValue()))))
            .doubleValue()));
    // Puts the cursor at the end so that typing extends the shown amount instead of inserting
    // before it.
    mMoneyEditText.setSelection(mMoneyEditText.getText().length());
    mMoneyEditText.requestFocus();

    mTagsCompletionView.setFocusable(true);
    mTagsCompletionView.setFocusableInTouchMode(true);

    mTagsCompletionView.setTokenListener(this);
    mTagsCompletionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
    // Typed text is split into tokens at the base class's SEPARATORS, best guess turns typed text
    // into a suggestion and duplicate tokens are refused.
    mTagsCompletionView.setSplitChar(SEPARATORS);
    mTagsCompletionView.performBestGuess(true);
    mTagsCompletionView.allowDuplicates(false);

    mIncomeDayTextView.setFactory(new EditIncomeDayViewFactory(this));

    ((TextView) ButterKnife.findById(mSavingsAccountMoneyItem,
        R.id.preference_currency_code_text)).setText(R.string.total_savings);
    ((TextView) ButterKnife.findById(mExpenseAccountMoneyItem,
        R.id.preference_currency_code_text)).setText(R.string.total_expense);

    // Both item layouts reuse the same ids as the upper money row, so these lookups are scoped to
    // each item view rather than to the whole activity.
    savingsMoneyEditText = ButterKnife.findById(mSavingsAccountMoneyItem, R.id.money_edittext);
    savingsMoneyEditText.setHint(R.string.savings);
    expenseMoneyEditText = ButterKnife.findById(mExpenseAccountMoneyItem, R.id.money_edittext);
    expenseMoneyEditText.setHint(R.string.expense);

    savingsMoneyEditText.setText(
        String.format(Locale.ENGLISH, "%.2f", Math.abs(balance.getSavings().doubleValue())));

    // A record without an expense leaves the expense field empty.
    if (balance.getExpense() != null) {
      expenseMoneyEditText.setText(
          String.format(Locale.ENGLISH, "%.2f", Math.abs(balance.getExpense().doubleValue())));
    }

    // Watchers are attached only after all three fields hold their starting text, so filling them
    // in does not fire the watchers.
    bindMoneyFields(mMoneyEditText, savingsMoneyEditText, expenseMoneyEditText);

    // On this first call the switcher's tag is still null, so the current day equals the record's
    // date and the fade animation is chosen.
    setIncomeDay(balance.getDate().getTime());
    mIncomeNoteEditText.setText(balance.getNote());

    loadTintedImage(mCalculatorImageView, R.drawable.ic_calculator, R.color.primary,
        new EditIncomeCalculatorRunnable(this));
    loadTintedImage(mPreviousDayImageView, R.drawable.ic_chevron_left, R.color.primary,
        new EditIncomePreviousDayRunnable(this));
    loadTintedImage(mNextDayImageView, R.drawable.ic_chevron_right, R.color.primary,
        new EditIncomeNextDayRunnable(this));

    bindViewClicks(mCurrencyCodeTextView, new EditIncomeCurrencyCodeCallback(this));
    bindViewClicks(mIncomeDayTextView, new EditIncomeDayCallback(this));
    bindViewClicks(mEditIncomeDeleteTextView, new EditIncomeDeleteCallback(this));
    bindToolbarClicks((Toolbar) ButterKnife.findById(this, R.id.income_toolbar), new EditIncomeMenuItemCallback(this));
    bindTextChanges(mMoneyEditText, new EditIncomeMoneyTextCallback(this));

    DatabaseManager.loadEntities(this, Balance.class, new EditIncomeTagGroupIdsQuery(this), new EditIncomeTagsLoader(this));
  }

  /**
   * Only the save item is handled; any other menu id is ignored.
   */
  void handleMenuItem(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_save_income:
        saveIncome();
        break;
    }
  }

  /**
   * Request code 0 (currency) and 1 (calculator) must match the branches in onActivityResult. The
   * day buttons start from the day stored in the switcher's tag, or from the record's date before
   * any day has been set.
   */
  void handleClick(View view) {
    Calendar calendar = Calendar.getInstance();
    switch (view.getId()) {
      case R.id.preference_currency_code_text:
        launchForResult(new Intent(getApplicationContext(), ChooseCurrencyActivity.class), 0);
        break;
      case R.id.edit_income_calculator_button:
        startActivityForResult(new Intent(this, CalculatorActivity.class), 1);
        break;
      case R.id.edit_income_day_previous:
        calendar.setTimeInMillis(mIncomeDayTextView.getTag() == null ? balance.getDate().getTime()
            : Long.parseLong(mIncomeDayTextView.getTag().toString()));
        // Adding to DAY_OF_YEAR rolls across year boundaries, so January 1 minus one day gives
        // December 31 of the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        setIncomeDay(calendar.getTimeInMillis());
        break;
      case R.id.edit_income_day_next:
        calendar.setTimeInMillis(mIncomeDayTextView.getTag() == null ? balance.getDate().getTime()
            : Long.parseLong(mIncomeDayTextView.getTag().toString()));
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        setIncomeDay(calendar.getTimeInMillis());
        break;
      case R.id.edit_income_day:
        calendar.setTimeInMillis(mIncomeDayTextView.getTag() == null ? balance.getDate().getTime()
            : Long.parseLong(mIncomeDayTextView.getTag().toString()));
        // Calendar months are zero-based. The picker takes the same convention, and onDateSet
        // receives it back unchanged.
        DatePickerDialog datePickerDialog =
            DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getFragmentManager(), DatePickerDialog.class.getName());
        break;
      case R.id.edit_income_delete:
        showDeleteDialog();
        break;
    }
  }

  /**
   * Each watcher gets the field it watches first, followed by the other two money fields.
   */
  private void bindMoneyFields(EditText moneyEditText, EditText savingsEditText, EditText expenseEditText) {
    bindTextChanges(moneyEditText, new EditIncomeTotalWatcher(this, moneyEditText, savingsEditText, expenseEditText));
    bindTextChanges(savingsEditText, new EditIncomeSavingsWatcher(this, savingsEditText, moneyEditText, expenseEditText));
    bindTextChanges(expenseEditText, new EditIncomeExpenseWatcher(this, expenseEditText, moneyEditText, savingsEditText));
  }

  /**
   * Null or empty tag arrays leave the completion view with no adapter, so typing offers no
   * suggestions.
   */
  void setupTagCompletion(Tag[] allTags) {
    if (allTags != null && allTags.length > 0) {
      mTagsCompletionView.setAdapter(
          new EditIncomeTagAdapter(this, this, R.layout.tag_item, allTags));
    }
  }

  /**
   * The slide direction comes from comparing the new day with the one now shown. A later day
   * slides in from the right, an earlier day from the left, and the same instant fades.
   */
  private void setIncomeDay(long incomeDayInMillis) {
    long currentIncomeDay =
        mIncomeDayTextView.getTag() == null ? balance.getDate().getTime()
            : Long.parseLong(mIncomeDayTextView.getTag().toString());

    if (currentIncomeDay < incomeDayInMillis) {
      mIncomeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_right));
      mIncomeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_left));
    } else if (currentIncomeDay == incomeDayInMillis) {
      mIncomeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
      mIncomeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
    } else {
      mIncomeDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
      mIncomeDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
    }

    // When the target is today, the record's own timestamp is kept if that is also today,
    // otherwise the current time is used. For example, a record made at 09:00 today shows 09:00
    // again after stepping back a day and forward again. Other days keep the time of day carried
    // in the passed value.
    incomeDayInMillis =
        DateUtils.isToday(incomeDayInMillis) ? (DateUtils.isToday(balance.getDate().getTime()) ? balance.getDate().getTime() : System.currentTimeMillis()) : incomeDayInMillis;
    // The tag holds a Long, which the day readers parse back from its string form.
    mIncomeDayTextView.setTag(incomeDayInMillis);
    mIncomeDayTextView.setText(formatRelativeDate(incomeDayInMillis));
  }

  /**
   * With no tags, the empty prompt is shown and the selection row is hidden. Otherwise every tag
   * is added, and SelectDeselect lets a tap toggle each one.
   */
  void setupTagSelection(Tag[] allTags) {
    if (allTags == null || allTags.length <= 0) {
      mTagsEmptyItemView.setVisibility(View.VISIBLE);
      mTagsSelectionItemView.setVisibility(View.GONE);
      return;
    }
    for (Tag tag : allTags) {
      mTagsSelectionView.addObject(tag);
    }

    mTagsSelectionView.setOnSelectChangeListener(this);
    mTagsSelectionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.SelectDeselect);
    mTagsSelectionView.performBestGuess(false);
    mTagsSelectionView.allowDuplicates(false);
    mTagsEmptyItemView.setVisibility(View.GONE);
    mTagsSelectionItemView.setVisibility(View.VISIBLE);
  }

  /**
   * The record's tag names are one string joined by ", ". Each name is matched case-sensitively
   * against allTags, the first match is added, and names with no match are skipped.
   */
  void selectTagsByNames(Tag[] allTags) {
    for (String tagName : balance.getTagNames().split(", ")) {
      for (Tag existingTag : allTags) {
        if (existingTag.getName().equals(tagName)) {
          mTagsCompletionView.addObject(existingTag);
          break;
        }
      }
    }
  }

  /**
   * The dialog reads its texts in the order title, message, negative button, positive button,
   * under the String[] class name key; a confirmation comes back through onConfirm.
   */
  private void showDeleteDialog() {
    Bundle extras = new Bundle();
    String[] messages =
        { getString(R.string.dialog_title), getString(R.string.delete_message), getString(R.string.cancel),
            getString(R.string.action_ok) };
    extras.putStringArray(String[].class.getName(), messages);
    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
    confirmDialogFragment.setArguments(extras);
    confirmDialogFragment.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
  }

  private void deleteIncome() {
    DatabaseManager.loadEntities(this, Balance.class, new EditIncomeDeleteFunc(this), new EditIncomeDeletedCallback(this));
  }

  /**
   * Tags are sorted by the date comparator and upserted one by one in that order, then sorted by
   * id, grouped and saved. onErrorReturn swaps any error for the handler's value so the chain
   * still completes, and the subscription is dropped on destroy.
   */
  private void saveIncome() {
    rx.Observable.from(mTagsCompletionView.getObjects())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.schedulers.Schedulers.io())
        .toSortedList(new EditIncomeTagDateComparator(this))
        .concatMap(new EditIncomeTagUpsertFunc(this))
        .toSortedList(new EditIncomeTagIdComparator(this))
        .concatMap(new IncomeTagGroupFunc(this))
        .concatMap(new EditIncomeSaveFunc(this))
        .onErrorReturn(new EditIncomeErrorHandler(this))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
        .subscribe(new EditIncomeSavedCallback(this));
  }

  /**
   * The loop stops before the last index because the newest token is last. Names compare without
   * case, so "Food" added after "food" is removed. The menu is refreshed so the save item reflects
   * the current tag count.
   */
  public void onTagAdded(Tag tag) {
    List<Tag> selectedTags = mTagsCompletionView.getObjects();

    // The newest token is last; drop it when an earlier token has the same name.
    for (int i = 0, selectedTagsSize = selectedTags.size(); i < selectedTagsSize - 1; i++) {
      Tag selectedTag = selectedTags.get(i);
      if (selectedTag.getName().equalsIgnoreCase(tag.getName())) {
        mTagsCompletionView.removeObject(tag);
        break;
      }
    }
    mTagsSelectionView.setTagChecked(tag, true);
    supportInvalidateOptionsMenu();
  }

  @Override
  public void setTagSelected(Tag tag, boolean isChecked) {
    // Checking a tag in the selection view adds it as a token, and unchecking removes it, so the
    // two tag views stay in step.
    if (isChecked) {
      mTagsCompletionView.addObject(tag);
    } else {
      mTagsCompletionView.removeObject(tag);
    }
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    // getInstance keeps the current time of day; only the date fields are replaced, so the picked
    // day carries the current hour.
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, monthOfYear);
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    setIncomeDay(calendar.getTimeInMillis());
  }

  @Override
  public void onTokenRemoved(Object token) {
    onTagRemoved((Tag) token);
  }

  /**
   * Unchecks the tag in the selection view and refreshes the menu, because removing the last tag
   * hides the save item.
   */
  public void onTagRemoved(Tag tag) {
    mTagsSelectionView.setTagChecked(tag, false);
    supportInvalidateOptionsMenu();
  }

  @Override
  public void onTokenAdded(Object token) {
    onTagAdded((Tag) token);
  }

  @Override
  public void onConfirm() {
    deleteIncome();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A chosen currency also becomes the app's stored currency code through CurrencyHelper, not
    // only this record's label.
    if (requestCode == 0 && resultCode == RESULT_OK) {
      Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
      CurrencyHelper.setCurrencyCode(this, currency.getCode());
      mCurrencyCodeTextView.setText(currency.getCode());
    } else if (requestCode == 1 && resultCode == RESULT_OK) {
      // The calculator's result string comes back under the String class name key, and the cursor
      // moves to its end.
      mMoneyEditText.setText(data.getStringExtra(String.class.getName()));
      mMoneyEditText.setSelection(mMoneyEditText.getText().toString().length());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_income);
    setupToolbar(R.id.income_toolbar, true);

    ButterKnife.bind(this);

    // A missing extra, or a record that is not income, stops the activity at once with a
    // RuntimeException.
    balance = (Balance) getIntent().getSerializableExtra(Balance.class.getName());
    if ((balance == null) || !balance.isIncome()) {
      throw new RuntimeException();
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.activity_income, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    // The save item shows only when the total is non-empty, is not a lone ".", parses above zero,
    // and at least one tag is chosen. The "." check keeps parseDouble from throwing on that input.
    // For example, "0.00" hides the item, while "12.5" with one tag shows it.
    menu.findItem(R.id.menu_save_income).setVisible(
        !TextUtils.isEmpty(mMoneyEditText.getText()) && !".".equals(
            mMoneyEditText.getText().toString()) && Double.parseDouble(
            mMoneyEditText.getText().toString()) > 0 && mTagsCompletionView.getObjects().size() != 0);
    return super.onPrepareOptionsMenu(menu);
  }
}
