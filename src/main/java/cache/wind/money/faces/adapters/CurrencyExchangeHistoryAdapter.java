/*
 * Shows currency exchanges in a RecyclerView: each listed Balance is the side the money left, and
 * its counterpart is found by matching time. setData appends the source rows to a list and files
 * the counterparts in a SparseArray keyed by their millisecond time cut to an int. bindBalance
 * looks a row's counterpart up by the same key, then fills the amount, date, account and rate
 * texts. When no counterpart matches, error strings fill the parts that cannot be known; clear
 * empties both stores.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cache.wind.money.R;
import cache.wind.money.activities.BaseActivity;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.AllocationHeaderSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CurrencyExchangeHistoryAdapter extends Adapter {

    private BaseActivity activity;
    /**
     * Raw list; entries are cast to Balance whenever read.
     */
    private List balances = new ArrayList();
    /**
     * Counterparts keyed by BigDecimal.intValue of the date's millisecond time, which keeps only
     * the low 32 bits of that long.
     */
    private SparseArray counterpartsByTime = new SparseArray();

    public CurrencyExchangeHistoryAdapter(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    public int getItemCount() {
        return balances.size();
    }

    /**
     * Inflates without attaching to the parent; RecyclerView adds the view itself.
     */
    public BalanceViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_exchange_history, parent, false);
        return new BalanceViewHolder(root);
    }

    /**
     * onCreateViewHolder only ever returns a BalanceViewHolder, so this cast holds.
     */
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindBalance((BalanceViewHolder) holder, position);
    }

    public void bindBalance(BalanceViewHolder holder, int position) {
        Balance balance = (Balance) balances.get(position);
        // Same key derivation as setData, so a counterpart matches when its time has the same low
        // 32 bits as this row's time.
        Balance counterpart = (Balance) counterpartsByTime.get(new BigDecimal(balance.getDate().getTime()).intValue());
        if (counterpart == null) {
            // Every field is reset to the error text first; the branches below overwrite what they
            // can show.
            holder.amountText.setText(R.string.error);
            holder.dateText.setText(R.string.error);
            holder.statusText.setText(R.string.error);
            holder.detailText.setText(R.string.error);
            // An unmatched row must still be an expense- or savings-side exchange source, or
            // binding throws.
            if (balance.isExpenseAccountExchangeFrom()) {
                holder.amountText.setText(null);
                // Clearing the text before appending matters on reused views; the amount shows
                // source currency and absolute amount, an arrow, then the error text where the
                // target would go.
                holder.amountText.append(new AllocationHeaderSpan(activity, balance.getCurrencyCode(), Math.abs(balance.getExpense().doubleValue())));
                holder.amountText.append(new AllocationHeaderSpan(activity, " \u2192 "));
                holder.amountText.append(new AllocationHeaderSpan(activity, activity.getString(R.string.error)));

                holder.dateText.setText(activity.formatRelativeDate(balance.getDate().getTime()));
                holder.statusText.setText(R.string.expense_account);
                // The rate text shows one unit of the source currency, with the error text in
                // place of the target.
                holder.detailText.setText(balance.getCurrencyCode() + "1 = " + activity.getString(R.string.error));
            } else if (balance.isSavingsAccountExchangeFrom()) {
                holder.amountText.setText(null);
                holder.amountText.append(new AllocationHeaderSpan(activity, balance.getCurrencyCode(), Math.abs(balance.getSavings().doubleValue())));
                holder.amountText.append(new AllocationHeaderSpan(activity, " \u2192 "));
                holder.amountText.append(new AllocationHeaderSpan(activity, activity.getString(R.string.error)));

                holder.dateText.setText(activity.formatRelativeDate(balance.getDate().getTime()));
                holder.statusText.setText(R.string.savings_account);
                holder.detailText.setText(balance.getCurrencyCode() + "1 = " + activity.getString(R.string.error));
            } else {
                throw new RuntimeException();
            }
        } else {
            // Both sides must be the same account kind; any other pairing throws.
            if (balance.isExpenseAccountExchangeFrom() && counterpart.isExpenseAccountExchangeTo()) {
                holder.amountText.setText(null);
                holder.amountText.append(new AllocationHeaderSpan(activity, balance.getCurrencyCode(), Math.abs(balance.getExpense().doubleValue())));
                holder.amountText.append(new AllocationHeaderSpan(activity, " \u2192 "));
                holder.amountText.append(new AllocationHeaderSpan(activity, counterpart.getCurrencyCode(), Math.abs(counterpart.getExpense().doubleValue())));

                holder.dateText.setText(activity.formatRelativeDate(balance.getDate().getTime()));
                holder.statusText.setText(R.string.expense_account);

                // Rate is target amount over source amount, to 4 places, half-even: a source of
                // 200 and a target of 15 give 0.0750. String.valueOf keeps the double's short
                // decimal form, and a zero source amount makes divide throw ArithmeticException.
                BigDecimal averageRate = new BigDecimal(String.valueOf(Math.abs(counterpart.getExpense().doubleValue())))
                        .divide(new BigDecimal(String.valueOf(Math.abs(balance.getExpense().doubleValue()))), 4, BigDecimal.ROUND_HALF_EVEN);
                // Locale.ENGLISH fixes the separators, so a rate of 1234.5 prints as 1,234.5000.
                holder.detailText.setText(balance.getCurrencyCode() + "1 = " + counterpart.getCurrencyCode()
                        + String.format(Locale.ENGLISH, "%,.4f", averageRate.doubleValue()));
            } else if (balance.isSavingsAccountExchangeFrom() && counterpart.isSavingsAccountExchangeTo()) {
                holder.amountText.setText(null);
                holder.amountText.append(new AllocationHeaderSpan(activity, balance.getCurrencyCode(), Math.abs(balance.getSavings().doubleValue())));
                holder.amountText.append(new AllocationHeaderSpan(activity, " \u2192 "));
                holder.amountText.append(new AllocationHeaderSpan(activity, counterpart.getCurrencyCode(), Math.abs(counterpart.getSavings().doubleValue())));

                holder.dateText.setText(activity.formatRelativeDate(balance.getDate().getTime()));
                holder.statusText.setText(R.string.savings_account);

                // Same rate rule as the expense branch, using savings amounts.
                BigDecimal averageRate = new BigDecimal(String.valueOf(Math.abs(counterpart.getSavings().doubleValue())))
                        .divide(new BigDecimal(String.valueOf(Math.abs(balance.getSavings().doubleValue()))), 4, BigDecimal.ROUND_HALF_EVEN);
                holder.detailText.setText(balance.getCurrencyCode() + "1 = " + counterpart.getCurrencyCode()
                        + String.format(Locale.ENGLISH, "%,.4f", averageRate.doubleValue()));
            } else {
                throw new RuntimeException();
            }
        }
    }

    /**
     * Adds to what is already held rather than replacing it; call clear first to start over. A
     * null list is skipped.
     */
    public void setData(List<Balance> balances, List<Balance> counterparts) {
        if (balances != null) {
            this.balances.addAll(balances);
        }
        if (counterparts != null) {
            for (Iterator iterator = counterparts.iterator(); iterator.hasNext(); ) {
                Balance balance = (Balance) iterator.next();
                // A counterpart whose key is already present throws, so no two counterparts may
                // share the low 32 bits of their time.
                int key = (new BigDecimal(balance.getDate().getTime())).intValue();
                if (counterpartsByTime.indexOfKey(key) < 0) {
                    counterpartsByTime.put(key, balance);
                } else {
                    throw new RuntimeException();
                }
            }
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void clear() {
        balances.clear();
        counterpartsByTime.clear();
    }

    /**
     * Position indexes the source list, as in binding.
     */
    public Balance getBalance(int position) {
        return (Balance) balances.get(position);
    }

    /**
     * Returns null when no counterpart has this row's key.
     */
    public Balance getCounterpart(int position) {
        Balance balance = (Balance) balances.get(position);
        return (Balance) counterpartsByTime.get(new BigDecimal(balance.getDate().getTime()).intValue());
    }
}
