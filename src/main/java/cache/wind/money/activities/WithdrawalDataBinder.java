/*
 * Fills the withdrawal edit screen once the withdrawal list arrives. It stores the list and a
 * default date on the activity, shows the record's currency, total and split, and sets labels and
 * hints. It then wires the amount watchers, day navigation, clicks, the toolbar and menu refresh,
 * and finally shows the withdrawal views. Each helper object built here receives this binder, and
 * MoneyTextChangeAction reaches the activity through it.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

class WithdrawalDataBinder implements rx.functions.Action1<List<Balance>> {
  final EditWithdrawalActivity activity;

  WithdrawalDataBinder(EditWithdrawalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(List<Balance> withdrawals) {
    bindWithdrawalData(withdrawals);
  }

  public void bindWithdrawalData(List<Balance> withdrawals) {
    // The list is stored even when null or empty. The date default below only runs for a non-empty
    // list.
    activity.withdrawals = withdrawals;
    // Take the date of the first withdrawal when no date is set yet.
    if (null != withdrawals && !withdrawals.isEmpty()) {
      // Only the first element can set the date, because the loop breaks at once. If a date is
      // already set, the loop passes over every element without changing anything.
      for (Balance balance : withdrawals) {
        if (null == activity.withdrawalDate) {
          activity.withdrawalDate = balance.getDate();
          break;
        }
      }
    }

    activity.mCurrencyCodeTextView.setText(activity.balance.getCurrencyCode());
    // The total shown is the absolute savings plus the absolute expense, added as BigDecimal. For
    // example, savings -30.5 and expense 20 show "50.50" whatever signs are stored.
    activity.mMoneyEditText.setText(String.format(Locale.ENGLISH, "%.2f", new BigDecimal(String.valueOf(Math.abs(activity.balance.getSavings()))).add(new BigDecimal(String.valueOf(Math.abs(activity.balance.getExpense())))).doubleValue()));

    // Withdrawal finish updates tips.
    activity.mTips1TextView.setText(activity.getString(R.string.withdrawal_tips_1, activity.balance.getAccount()));

    // Withdrawal day init.
    activity.mWithdrawalDayTextView.setFactory(new EditWithdrawalDayViewFactory(this));
    // Requires a non-null date on the balance, whose time in milliseconds is passed on.
    activity.setWithdrawalDay(activity.balance.getDate().getTime());
    activity.mCalculatorImageView.setVisibility(View.GONE);

    activity.mAllocateToTextView.setText(R.string.allocate_to);
    // Both money items contain children with the same ids, so each lookup is scoped to its own
    // item view.
    final TextView savingsAccountNameTextView = ButterKnife.findById(activity.mSavingsAccountMoneyItem, R.id.account_name_text_view);
    savingsAccountNameTextView.setText(R.string.savings_account);
    final TextView expenseAccountNameTextView = ButterKnife.findById(activity.mExpenseAccountMoneyItem, R.id.account_name_text_view);
    expenseAccountNameTextView.setText(R.string.expense_account);

    activity.savingsAmountEditText = ButterKnife.findById(activity.mSavingsAccountMoneyItem, R.id.amount_edit_text);
    // The split fields show absolute values to two decimals, so savings of -30.5 appear as
    // "30.50".
    activity.savingsAmountEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(activity.balance.getSavings())));
    activity.savingsAmountEditText.setHint(R.string.hint_savings_account_money);

    activity.expenseAmountEditText = ButterKnife.findById(activity.mExpenseAccountMoneyItem, R.id.amount_edit_text);
    activity.expenseAmountEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(activity.balance.getExpense())));
    activity.expenseAmountEditText.setHint(R.string.hint_expense_account_money);

    // Called only after the total and both split fields hold their initial text.
    activity.addAmountWatchers(activity.mMoneyEditText, activity.savingsAmountEditText, activity.expenseAmountEditText);

    // Withdrawal day previous.
    activity.loadTintedImage(activity.mPreviousDayImageView, R.drawable.ic_previous_day_vector, R.color.colorBlack, new EditWithdrawalPreviousDayRunnable(this));

    // Withdrawal day next.
    activity.loadTintedImage(activity.mNextDayImageView, R.drawable.ic_next_day_vector, R.color.colorBlack, new EditWithdrawalNextDayRunnable(this));

    activity.bindViewClicks(activity.mCurrencyCodeTextView, new EditWithdrawalCurrencyCodeClickAction(this));

    activity.bindViewClicks(activity.mWithdrawalDayTextView, new EditWithdrawalDayClickAction(this));

    activity.bindViewClicks(activity.mWithdrawalUndoTextView, new EditWithdrawalUndoClickAction(this));

    activity.bindToolbarClicks(ButterKnife.findById(activity, R.id.toolbar), new EditWithdrawalMenuItemAction(this));

    activity.bindTextChanges(activity.mMoneyEditText, new MoneyTextChangeAction(this));

    // The withdrawal views are made visible last, once all content and bindings are in place.
    activity.mWithdrawalUndoItemView.setVisibility(View.VISIBLE);
    activity.mWithdrawalItemView.setVisibility(View.VISIBLE);
  }
}
