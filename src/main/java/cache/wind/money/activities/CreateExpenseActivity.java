/*
 * Screen for entering one expense: an amount, a currency code, a set of tags, a day and a note.
 * onCreate inflates the layout and binds the views, and initContent wires the listeners, shows
 * today's date and asks DatabaseManager to load entities for the tag views. Tags are kept in step
 * between the completion view, where the user types, and the selection view, where the user checks
 * them. Each add or remove in one view updates the other and invalidates the menu, so the save
 * item's visibility is recomputed. The chosen day lives as a millisecond Long in the day
 * switcher's view tag, which the day buttons, the date picker and setExpenseDay all read back.
 */
package cache.wind.money.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.tokenautocomplete.TokenCompleteTextView;
import com.trello.rxlifecycle.ActivityEvent;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

/**
 * 创建支出页面
 */
public class CreateExpenseActivity extends BaseActivity
        implements TagSelectListener, TokenCompleteTextView.TokenListener, DatePickerDialog.OnDateSetListener {
    /**
     * Package-private rather than private because the view binder in this package assigns these
     * fields directly.
     */
    @Bind(R.id.currency_code_textView) TextView mCurrencyCodeTextView;
    @Bind(R.id.input_expense_money_editText) EditText mMoneyEditText;
    @Bind(R.id.image_view_calculator) ImageView mCalculatorImageView;
    @Bind(R.id.tags_completion_view) TagsCompletionView mTagsCompletionView;
    @Bind(R.id.tags_empty_item) View mTagsEmptyItemView;
    @Bind(R.id.tags_selection_item) View mTagsSelectionItemView;
    @Bind(R.id.tags_selection_view) TagsSelectionView mTagsSelectionView;
    @Bind(R.id.image_view_previous_day) ImageView mPreviousDayImageView;
    @Bind(R.id.image_view_next_day) ImageView mNextDayImageView;
    @Bind(R.id.input_expense_day_textSwitcher) TextSwitcher mExpenseDayTextView;
    @Bind(R.id.expense_note_editText) EditText mExpenseNoteEditText;

    /**
     * 绑定页面内容
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Shows the stored currency code, and onActivityResult replaces it once a new currency has
        // been chosen.
        mCurrencyCodeTextView.setText(CurrencyHelper.getCurrencyCode(this));
        mMoneyEditText.requestFocus();
        mTagsCompletionView.setFocusable(true);
        mTagsCompletionView.setFocusableInTouchMode(true);
        mTagsCompletionView.setTokenListener(this);
        mTagsCompletionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        mTagsCompletionView.setSplitChar(SEPARATORS);
        mTagsCompletionView.performBestGuess(true);
        // Duplicates are refused, and best-guess completion is on, so typed text can become a
        // token.
        mTagsCompletionView.allowDuplicates(false);
        // The factory must be set before the first setText on the switcher, which happens in the
        // next call.
        mExpenseDayTextView.setFactory(new CreateExpenseDayViewFactory(this));
        // The switcher's tag is still null here, so setExpenseDay compares against a clock read
        // taken after this one. That reading is equal or later, so the first display fades or
        // slides left, and the tag is then set.
        setExpenseDay(System.currentTimeMillis());
        loadTintedImage(mCalculatorImageView, R.drawable.ic_calculator, R.color.grey_deep_dark, new CreateExpenseCalculatorRunnable(this));
        loadTintedImage(mPreviousDayImageView, R.drawable.ic_previous, R.color.grey_deep_dark, new CreateExpensePreviousDayRunnable(this));
        loadTintedImage(mNextDayImageView, R.drawable.ic_next, R.color.grey_deep_dark, new CreateExpenseNextDayRunnable(this));
        bindViewClicks(mCurrencyCodeTextView, new CreateExpenseCurrencyCodeCallback(this));
        bindViewClicks(mExpenseDayTextView, new CreateExpenseDayCallback(this));
        bindToolbarClicks((Toolbar) ButterKnife.findById(this, R.id.toolbar_view), new CreateExpenseMenuItemCallback(this));
        bindTextChanges(mMoneyEditText, new CreateExpenseMoneyTextCallback(this));
        DatabaseManager.loadEntities(this, Balance.class, new CreateExpenseTagGroupIdsQuery(this), new CreateExpenseTagsLoader(this));
    }

    /**
     * Request code 1 is the calculator and 0 is the currency chooser, and onActivityResult tells
     * the two results apart by these codes.
     */
    void handleClick(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.image_view_calculator:
                startActivityForResult(new Intent(CreateExpenseActivity.this, CalculatorActivity.class), 1);
                break;
            case R.id.image_view_previous_day:
                // With no stored day, the shift starts from now. Calendar.add carries across
                // months and years, so one day back from 1 January lands on 31 December of the
                // year before.
                calendar.setTimeInMillis(mExpenseDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mExpenseDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                setExpenseDay(calendar.getTimeInMillis());
                break;
            case R.id.image_view_next_day:
                calendar.setTimeInMillis(mExpenseDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mExpenseDayTextView.getTag().toString()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                setExpenseDay(calendar.getTimeInMillis());
                break;
            case R.id.currency_code_textView:
                launchForResult(new Intent(getApplicationContext(), ChooseCurrencyActivity.class), 0);
                break;
            case R.id.input_expense_day_textSwitcher:
                calendar.setTimeInMillis(mExpenseDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mExpenseDayTextView.getTag().toString()));
                // Calendar.MONTH is zero-based, and onDateSet passes the month straight back into
                // Calendar.MONTH, so both ends stay zero-based.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(CreateExpenseActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(getFragmentManager(), DatePickerDialog.class.getName());
                break;
        }
    }

    /**
     * 设置标签自动补全
     *
     * @param tags Tag[]
     */
    void setupTagCompletion(Tag[] tags) {
        // Null or empty input leaves the completion view without an adapter, so no suggestions are
        // offered.
        if (tags != null && tags.length > 0) {
            mTagsCompletionView.setAdapter(new CreateExpenseTagAdapter(this, this, R.layout.tag_item, tags));
        }
    }

    /**
     * 填充可选择的标签，没有标签时显示空视图
     *
     * @param tags Tag[]
     */
    void setupTagSelection(Tag[] tags) {
        if (tags != null && tags.length > 0) {
            // All tags are added before the select listener is attached on the next line.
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
            // With no tags, the empty placeholder is shown instead of the selection row.
            mTagsEmptyItemView.setVisibility(View.VISIBLE);
            mTagsSelectionItemView.setVisibility(View.GONE);
        }
    }

    /**
     * 保存
     *
     * @param item MenuItem
     */
    void handleMenuItem(@NonNull final MenuItem item) {
        // Only the save item is handled, and any other id does nothing.
        switch (item.getItemId()) {
            case R.id.action_save:
                // The current token list is passed once through the map stages in the order
                // written. concatMap keeps the results in order, and any error is replaced by the
                // error handler's fallback. The outcome is delivered on the main thread and is
                // dropped once the activity is destroyed.
                Observable.just(mTagsCompletionView.getObjects())
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation())
                        .map(new CreateExpenseTagDateSorter(this))
                        .map(new CreateExpenseTagUpsertFunc(this))
                        .map(new CreateExpenseTagIdSorter(this))
                        .concatMap(new ExpenseTagGroupFunc(this))
                        .map(new CreateExpenseSaveFunc(this))
                        .onErrorResumeNext(new CreateExpenseErrorHandler(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CreateExpenseSavedCallback(this));
                break;
        }
    }

    /**
     * 选择了日期
     *
     * @param datePickerDialog DatePickerDialog
     * @param year             int
     * @param month            int
     * @param day              int
     */
    @Override
    public void onDateSet(@NonNull DatePickerDialog datePickerDialog, int year, int month, int day) {
        // getInstance starts from the current moment, so only the date fields change and the time
        // of day stays as it is now.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        setExpenseDay(calendar.getTimeInMillis());
    }

    /**
     * 设置选择的日期
     *
     * @param time long
     */
    private void setExpenseDay(long time) {
        // A later day slides toward the right, the same instant fades, and an earlier day slides
        // in from the left. For example, the next-day button yields a larger time than the stored
        // tag, so the right-slide pair is chosen.
        long currentTime = mExpenseDayTextView.getTag() == null ? System.currentTimeMillis() : Long.parseLong(mExpenseDayTextView.getTag().toString());
        if (currentTime < time) {
            mExpenseDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_to_right_in));
            mExpenseDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_to_right_out));
        } else if (currentTime == time) {
            mExpenseDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mExpenseDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        } else {
            mExpenseDayTextView.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            mExpenseDayTextView.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        }
        // Any instant on today's date is replaced by the current time, so picking today stores now
        // rather than the picked fields.
        time = DateUtils.isToday(time) ? System.currentTimeMillis() : time;
        // The tag holds a Long, which readers turn back into a number with toString and
        // Long.parseLong.
        mExpenseDayTextView.setTag(time);
        mExpenseDayTextView.setText(formatRelativeDate(time));
    }

    /**
     * 创建选项菜单
     *
     * @param menu Menu
     * @return boolean
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 动态修改选项菜单
     *
     * @param menu Menu
     * @return boolean
     */
    @Override
    public boolean onPrepareOptionsMenu(@NonNull Menu menu) {
        MenuItem saveExpenseItem = menu.findItem(R.id.action_save);
        // && binds tighter than ||, so the item shows when at least one tag is present and the
        // amount is either empty or a non-negative number other than a lone dot. For example,
        // "12.5" with one tag shows it, while "." or no tags hides it.
        saveExpenseItem.setVisible((TextUtils.isEmpty(mMoneyEditText.getText()) || !".".equals(mMoneyEditText.getText().toString())
                && Double.parseDouble(mMoneyEditText.getText().toString()) >= 0.0) && mTagsCompletionView.getObjects().size() != 0);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * 标签选择改变
     *
     * @param tag      Tag
     * @param selected boolean
     */
    @Override
    public void setTagSelected(@NonNull Tag tag, boolean selected) {
        // Selection-view changes are mirrored into the completion view, and that view's token
        // callbacks then keep the check state and the menu in sync.
        if (selected) {
            mTagsCompletionView.addObject(tag);
        } else {
            mTagsCompletionView.removeObject(tag);
        }
    }

    /**
     * 输入框标签回调，在选择视图中取消该标签
     *
     * @param obj Object
     */
    @Override
    public void onTokenRemoved(Object obj) {
        // Unchecks the removed token's tag in the selection view and refreshes the menu.
        onTagRemoved((Tag) obj);
    }

    /**
     * 某个标签增加进选择，重名时从输入框中移除
     *
     * @param tag Tag
     */
    public void onTagAdded(@NonNull Tag tag) {
        List<Tag> tags = mTagsCompletionView.getObjects();
        // Every token except the last is compared with the new tag's name, ignoring case. At the
        // first match, the tag passed in is removed, so with tokens [Food, food] and "food" being
        // added, index 0 matches.
        for (int index = 0, length = tags.size(); index < length - 1; index++) {
            Tag completionTag = tags.get(index);
            if (completionTag.getName().equalsIgnoreCase(tag.getName())) {
                mTagsCompletionView.removeObject(tag);
                break;
            }
        }
        // The tag is marked checked and the menu refreshed whether or not a duplicate was found.
        mTagsSelectionView.setTagChecked(tag, true);
        supportInvalidateOptionsMenu();
    }

    /**
     * 输入框标签回调，在选择视图中选中该标签
     *
     * @param obj Object
     */
    @Override
    public void onTokenAdded(Object obj) {
        onTagAdded((Tag) obj);
    }

    /**
     * 删除某个标签从正在选择
     *
     * @param tag Tag
     */
    public void onTagRemoved(@NonNull Tag tag) {
        mTagsSelectionView.setTagChecked(tag, false);
        supportInvalidateOptionsMenu();
    }

    /**
     * 获取选择的货币或新的计算结果
     *
     * @param requestCode int
     * @param resultCode  int
     * @param data        Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // The chosen Currency arrives as a Serializable stored under its class name. It is
            // saved through CurrencyHelper and then shown.
            Currency currency = (Currency) data.getSerializableExtra(Currency.class.getName());
            CurrencyHelper.setCurrencyCode(this, currency.getCode());
            mCurrencyCodeTextView.setText(currency.getCode());
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The calculator's result is a string stored under String's class name. The cursor is
            // then moved to the end of the new text.
            mMoneyEditText.setText(data.getStringExtra(String.class.getName()));
            mMoneyEditText.setSelection(mMoneyEditText.getText().toString().length());
        }
    }

    /**
     * 创建视图
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // field's view inside it.
        setContentView(R.layout.activity_create_expense);
        setupToolbar(R.id.toolbar_view, true);
        ButterKnife.bind(this);
    }
}
