/*
 * Handles the loaded balance records for the transfer editor. It stores the records on the
 * activity and totals savings per currency code. Each currency with a positive total becomes a new
 * Balance dated limitDate, in activity.balances, with a parallel currencyCodes array. It then
 * fills the form and detail views from activity.balance, binds the click, toolbar and text
 * handlers, and makes the layouts visible.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class LoadTransferBalancesAction implements rx.functions.Action1<List<Balance>> {
  final EditTransferActivity activity;

  LoadTransferBalancesAction(EditTransferActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(List<Balance> records) {
    bindTransferData(records);
  }

  public void bindTransferData(List<Balance> records) {
    activity.records = records;
    // LinkedHashMap keeps the order in which each currency code first appears, so balances and
    // currencyCodes follow the record order.
    Map<String, BigDecimal> savingsByCurrency = new LinkedHashMap<>();
    if (null != records && !records.isEmpty()) {
      // limitDate is taken from the first record; with a null or empty list it keeps whatever
      // value it had.
      activity.limitDate = records.get(0).getDate();
      for (Balance record : records) {
        BigDecimal savings = savingsByCurrency.get(record.getCurrencyCode());
        // Each double is converted through its String form, so sums stay exact in decimal. For
        // example, 0.1 plus 0.2 gives 0.3, and records USD 10.5, USD -3.25 and EUR 2 total USD
        // 7.25 and EUR 2.
        savingsByCurrency.put(record.getCurrencyCode(), (savings == null ? BigDecimal.ZERO : savings).add(new BigDecimal(String.valueOf(record.getSavings()))));
      }
    }

    activity.balances = new ArrayList<>();
    for (Map.Entry<String, BigDecimal> entry : savingsByCurrency.entrySet()) {
      // Only positive totals are kept, so a currency whose savings sum to zero or less gets no
      // entry.
      if (entry.getValue().doubleValue() > 0) {
        activity.balances.add(new Balance(null, entry.getKey(), entry.getValue().doubleValue(), null, activity.limitDate, null, null, null, null));
      }
    }
    // Index i of currencyCodes holds the code of balances.get(i), so the two stay parallel.
    activity.currencyCodes = new String[activity.balances.size()];
    for (int i = 0; i < activity.currencyCodes.length; i++) {
      activity.currencyCodes[i] = activity.balances.get(i).getCurrencyCode();
    }

    // activity.balance must be set before this runs, since its code, savings and date are read
    // here without a null check.
    activity.mCurrencyCodeTextView.setText(activity.balance.getCurrencyCode());
    // Shown as an absolute value with two decimals in an English locale, so the separator is
    // always "."; savings of -12.5 display as "12.50".
    activity.mMoneyEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(activity.balance.getSavings())));
    // Places the cursor after the prefilled amount.
    activity.mMoneyEditText.setSelection(activity.mMoneyEditText.getText().length());
    activity.mTipsTextView.setText(R.string.transfer_tips_1);
    activity.mEditTransferDateTextView.setText(activity.formatRelativeDate(activity.balance.getDate().getTime()));
    activity.mCalculatorImageView.setVisibility(View.GONE);

    activity.mTransferDetailAmountTextView.setText(activity.balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%.2f", Math.abs(activity.balance.getSavings())));
    activity.mTransferDetailDateTextView.setText(activity.formatRelativeDate(activity.balance.getDate().getTime()));
    activity.mTransferUndoOrDeleteTextView.setText(R.string.transfer_undo);

    activity.bindViewClicks(activity.mCurrencyCodeTextView, new EditTransferClickAction(this, activity.mCurrencyCodeTextView));

    activity.bindViewClicks(activity.mTransferUndoOrDeleteTextView, new EditTransferClickAction(this, activity.mTransferUndoOrDeleteTextView));

    activity.bindToolbarClicks(ButterKnife.findById(activity, R.id.toolbar), new EditTransferMenuAction(this));

    activity.bindTextChanges(activity.mMoneyEditText, new EditTransferTextAction(this));

    activity.mTransferUndoOrDeleteItemView.setVisibility(View.VISIBLE);
    activity.mEditTransferLayoutView.setVisibility(View.VISIBLE);
  }
}
