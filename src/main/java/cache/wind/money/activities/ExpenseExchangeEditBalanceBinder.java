/*
 * Fills the exchange edit screen once the merged balances arrive. It stores the currencies that
 * have a positive expense and writes the source and target currencies and amounts. It shows the
 * source date, binds every click, menu and text-change handler, and then makes the edit items
 * visible. Each handler it creates reaches the activity back through this binder's merge task.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class ExpenseExchangeEditBalanceBinder implements rx.functions.Action1 {
    final BalanceMergeTask mergeTask;

    ExpenseExchangeEditBalanceBinder(BalanceMergeTask mergeTask) {
        this.mergeTask = mergeTask;
    }

    @Override
    public void call(Object o) {
        call((List) o);
    }

    public void call(List mergedBalances) {
        // The list is replaced on each call, so the choices from an earlier emission never build
        // up.
        this.mergeTask.callback.activity.otherBalances = new ArrayList<>();
        // The aggregator emits null for an empty input; the list then stays empty and
        // currencyCodes has length zero.
        if (mergedBalances != null) {
            for (Balance balance : (List<Balance>) mergedBalances) {
                // Only currencies whose merged expense is above zero are offered.
                if (balance.getExpense() != null && balance.getExpense() > 0.0d) {
                    this.mergeTask.callback.activity.otherBalances.add(balance);
                }
            }
        }
        int size = this.mergeTask.callback.activity.otherBalances.size();
        // currencyCodes matches otherBalances index by index, so position i in one refers to the
        // same balance as position i in the other.
        this.mergeTask.callback.activity.currencyCodes = new String[size];
        for (int i = 0; i < size; i++) {
            this.mergeTask.callback.activity.currencyCodes[i] = this.mergeTask.callback.activity.otherBalances.get(i).getCurrencyCode();
        }
        // sourceBalance and targetBalance must already be set when this runs, since their currency
        // codes and expenses are read without null checks.
        this.mergeTask.callback.activity.fromCurrencyView.setText(this.mergeTask.callback.activity.sourceBalance.getCurrencyCode());
        this.mergeTask.callback.activity.toCurrencyView.setText(this.mergeTask.callback.activity.targetBalance.getCurrencyCode());
        // The absolute value is shown with two decimals in Locale.ENGLISH, so the separator is
        // always a dot: an expense of -12.5 appears as "12.50".
        this.mergeTask.callback.activity.fromAmountEdit.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(this.mergeTask.callback.activity.sourceBalance.getExpense())));
        // The cursor is moved to the end after the programmatic text change.
        this.mergeTask.callback.activity.fromAmountEdit.setSelection(this.mergeTask.callback.activity.fromAmountEdit.getText().length());
        this.mergeTask.callback.activity.toAmountEdit.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(this.mergeTask.callback.activity.targetBalance.getExpense())));
        this.mergeTask.callback.activity.toAmountEdit.setSelection(this.mergeTask.callback.activity.toAmountEdit.getText().length());
        this.mergeTask.callback.activity.mTips1TextView.setText(R.string.expense_account_currency_exchange_tips_1);
        this.mergeTask.callback.activity.mTips2TextView.setText(R.string.expense_account_currency_exchange_tips_2);
        // The factory is installed before the day is set, so the switcher has its child views when
        // the day is displayed.
        this.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeDayTextView.setFactory(new ExpenseExchangeEditDayViewFactory(this));
        // The displayed day comes from the source balance's date, in epoch milliseconds.
        this.mergeTask.callback.activity.setDisplayedDay(this.mergeTask.callback.activity.sourceBalance.getDate().getTime());
        // Both arrows get the same tint; each call also receives a runnable built from this
        // binder.
        this.mergeTask.callback.activity.loadTintedImage(this.mergeTask.callback.activity.mPreviousDayImageView, R.drawable.core_ic_left_arrow, R.color.core_primary_color, new ExpenseExchangeEditPreviousDayRunnable(this));
        this.mergeTask.callback.activity.loadTintedImage(this.mergeTask.callback.activity.mNextDayImageView, R.drawable.core_ic_right_arrow, R.color.core_primary_color, new ExpenseExchangeEditNextDayRunnable(this));
        this.mergeTask.callback.activity.bindViewClicks(this.mergeTask.callback.activity.fromCurrencyView, new ExpenseExchangeEditFromCurrencyClickAction(this));
        this.mergeTask.callback.activity.bindViewClicks(this.mergeTask.callback.activity.toCurrencyView, new ExpenseExchangeEditToCurrencyClickAction(this));
        this.mergeTask.callback.activity.bindViewClicks(this.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeDayTextView, new ExpenseExchangeEditDayClickAction(this));
        this.mergeTask.callback.activity.bindViewClicks(this.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeUndoTextView, new ExpenseExchangeEditUndoClickAction(this));
        this.mergeTask.callback.activity.bindToolbarClicks(ButterKnife.findById(this.mergeTask.callback.activity, R.id.toolbar), new ExpenseExchangeEditMenuItemAction(this));
        // Changes in either amount field are sent to the handler from this binder.
        this.mergeTask.callback.activity.bindTextChanges(this.mergeTask.callback.activity.fromAmountEdit, new ExpenseExchangeEditFromAmountChangeAction(this));
        this.mergeTask.callback.activity.bindTextChanges(this.mergeTask.callback.activity.toAmountEdit, new ExpenseExchangeEditToAmountChangeAction(this));
        // The undo and exchange items are made visible only at the end, after all views are filled
        // and bound.
        this.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeUndoItemView.setVisibility(View.VISIBLE);
        this.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeItemView.setVisibility(View.VISIBLE);
    }
}
