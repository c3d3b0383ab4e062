/*
 * Merges balances that share a currency code into one summary Balance each and emits the merged
 * list once, then completes.
 */
package cache.wind.money.activities;

import android.util.SparseArray;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Sums the balances per currency and emits them sorted by amount, largest first
class ExpenseExchangeEditBalanceAggregator implements rx.Observable.OnSubscribe {
    final BalanceMergeTask mergeTask;

    final List balances;

    ExpenseExchangeEditBalanceAggregator(BalanceMergeTask mergeTask, List balances) {
        this.mergeTask = mergeTask;
        this.balances = balances;
    }

    public void call(rx.Subscriber subscriber) {
        // An empty input emits a single null instead of an empty list, so subscribers have to
        // handle null.
        if (this.balances.isEmpty()) {
            subscriber.onNext(null);
        } else {
            SparseArray<Balance> sums = new SparseArray<>();
            for (Balance balance : (List<Balance>) this.balances) {
                // Balances are grouped by the hash of their currency code, so all entries with the
                // same code share one slot.
                int hash = balance.getCurrencyCode().hashCode();
                Balance sum = sums.get(hash);
                if (sum == null) {
                    // The first balance of a currency is copied into a new Balance with a null
                    // first argument, so the input objects are never changed by the sums.
                    sums.put(hash, new Balance(null, balance.getCurrencyCode(), balance.getSavings(), balance.getExpense(), balance.getDate(), null, null, null, null));
                } else {
                    // Later entries are added through decimal strings, with null read as 0; USD
                    // 10/5 plus USD 2/3 gives USD 12/8.
                    sum.setSavings(new BigDecimal(sum.getSavings() != null ? String.valueOf(sum.getSavings()) : "0").add(new BigDecimal(balance.getSavings() != null ? String.valueOf(balance.getSavings()) : "0")).doubleValue());
                    sum.setExpense(new BigDecimal(sum.getExpense() != null ? String.valueOf(sum.getExpense()) : "0").add(new BigDecimal(balance.getExpense() != null ? String.valueOf(balance.getExpense()) : "0")).doubleValue());
                }
            }
            List<Balance> consolidatedBalances = new ArrayList<>();
            int groupCount = sums.size();
            for (int i = 0; i < groupCount; i++) {
                // The SparseArray is read in ascending key order; the sort below then sets the
                // final order, and ties keep this order.
                consolidatedBalances.add(sums.get(sums.keyAt(i)));
            }
            Collections.sort(consolidatedBalances, new ExpenseExchangeEditBalanceAmountComparator(this));
            subscriber.onNext(consolidatedBalances);
        }
        subscriber.onCompleted();
    }

    @Override
    public void call(Object o) {
        call((rx.Subscriber) o);
    }
}
