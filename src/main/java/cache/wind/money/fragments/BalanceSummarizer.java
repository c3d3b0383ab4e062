/*
 * Source for an Observable that folds a list of balances into one summary per currency code, emits
 * the result once and completes. Entries are grouped in a SparseArray keyed by the currency code's
 * hashCode. The first balance of each currency seeds a new Balance with its code, amounts and
 * date, and later balances add their savings and expense to it in BigDecimal.
 */
package cache.wind.money.fragments;

import android.util.SparseArray;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class BalanceSummarizer implements rx.Observable.OnSubscribe<List<Balance>> {

    final BalancesMergeCallback owner;
    final List balances;

    BalanceSummarizer(BalancesMergeCallback owner, List balances) {
        this.owner = owner;
        this.balances = balances;
    }

    // Sums savings and expense per currency and emits the sums sorted by total, largest first
    @Override
    public void call(rx.Subscriber<? super List<Balance>> observer) {
        // An empty input emits null instead of an empty list, so subscribers must handle null;
        // onCompleted still follows.
        if (balances.isEmpty()) {
            observer.onNext(null);
        } else {
            SparseArray<Balance> balanceMap = new SparseArray<>();
            for (Balance balance : (List<Balance>) balances) {
                int key = balance.getCurrencyCode().hashCode();
                Balance summarized = balanceMap.get(key);
                if (summarized == null) {
                    // A fresh object keeps the loaded balances unchanged by the summing. Its date
                    // stays that of the first balance seen for the currency.
                    summarized = new Balance(null,
                            balance.getCurrencyCode(),
                            balance.getSavings(),
                            balance.getExpense(),
                            balance.getDate(),
                            null,
                            null,
                            null,
                            null);
                    balanceMap.put(key, summarized);
                } else {
                    // Null amounts count as zero on both sides, so a stored null plus 5.25 gives
                    // 5.25.
                    summarized.setSavings(new BigDecimal(summarized.getSavings() == null ? "0" : String.valueOf(summarized.getSavings())).add(
                            new BigDecimal(balance.getSavings() == null ? "0" : String.valueOf(balance.getSavings()))).doubleValue());
                    summarized.setExpense(new BigDecimal(summarized.getExpense() == null ? "0" : String.valueOf(summarized.getExpense())).add(
                            new BigDecimal(balance.getExpense() == null ? "0" : String.valueOf(balance.getExpense()))).doubleValue());
                }
            }
            List<Balance> result = new ArrayList<>();
            for (int index = 0, size = balanceMap.size(); index < size; index++) {
                result.add(balanceMap.get(balanceMap.keyAt(index)));
            }
            Collections.sort(result, new TotalDescComparator(this));
            observer.onNext(result);
        }
        observer.onCompleted();
    }
}
