/*
 * Adds up a list of balances into one summary Balance. The summary holds the total savings, the
 * total expense and the first non-empty currency code, and is emitted as a single-item Observable.
 * Null amounts count as zero.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

class TotalAssetsSumReducer implements rx.functions.Func1 {

    final TotalAssetsGroupSubscriber owner;

    TotalAssetsSumReducer(final TotalAssetsGroupSubscriber owner) {
        this.owner = owner;
    }

    public rx.Observable sum(final List balances) {
        Balance summary = new Balance();
        BigDecimal savings = new BigDecimal("0");
        BigDecimal expense = new BigDecimal("0");
        // Each double goes through String.valueOf into a BigDecimal, so the sum keeps the decimal
        // digits as printed. For example, 0.1 + 0.2 gives 0.3 instead of 0.30000000000000004.
        // doubleValue converts the totals back at the end.
        for (Balance entry : (List<Balance>) balances) {
            savings = savings.add(new BigDecimal(entry.getSavings() == null ? "0" : String.valueOf(entry.getSavings())));
            expense = expense.add(new BigDecimal(entry.getExpense() == null ? "0" : String.valueOf(entry.getExpense())));
            // Only the first non-empty currency code is kept, so the summary's code is meaningful
            // only when all entries share it. An empty list yields zero totals and no currency
            // code set by this method.
            if (TextUtils.isEmpty(summary.getCurrencyCode())) {
                summary.setCurrencyCode(entry.getCurrencyCode());
            }
        }
        summary.setSavings(savings.doubleValue());
        summary.setExpense(expense.doubleValue());
        return rx.Observable.just(summary);
    }

    @Override
    public Object call(final Object value) {
        return this.sum(((List)value));
    }
}
