/*
 * Merges a list of balances into one total per currency and emits that list once, sorted, then
 * completes. The list comes from MergedBalanceConsumer, and the work runs when the Observable
 * built from this is subscribed.
 */
package cache.wind.money.activities;

import android.util.SparseArray;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class BalanceAggregateOnSubscribe implements rx.Observable.OnSubscribe {
    final MergedBalanceConsumer parent;
    final List balances;

    BalanceAggregateOnSubscribe(MergedBalanceConsumer parent, List balances) {
        this.parent = parent;
        this.balances = balances;
    }

    @SuppressWarnings("unchecked")
    public void call(rx.Subscriber subscriber) {
        // An empty input emits a single null rather than an empty list, so the subscriber must
        // accept null.
        if (this.balances.isEmpty()) {
            subscriber.onNext(null);
        } else {
            SparseArray<Balance> balanceSparseArray = new SparseArray<Balance>();

            Balance balance;
            Balance cached;
            for (Object object : this.balances) {
                balance = (Balance) object;
                // The hash of the currency code is the grouping key. The first balance seen for a
                // key is copied into a new Balance with no id, so later sums change only the copy
                // and never the source entity.
                int code = balance.getCurrencyCode().hashCode();
                cached = balanceSparseArray.get(code);
                if (cached == null) {
                    cached = new Balance(null, balance.getCurrencyCode(), balance.getSavings(), balance.getExpense(), balance.getDate(), null, null, null, null);
                    balanceSparseArray.put(code, cached);
                } else {
                    // Each sum is computed with BigDecimal built from the string form of the
                    // doubles, with null counted as zero, so 0.1 plus 0.2 gives 0.3 and not
                    // 0.30000000000000004.
                    cached.setSavings(new BigDecimal(cached.getSavings() != null ? String.valueOf(cached.getSavings()) : "0").add(new BigDecimal(balance.getSavings() != null ? String.valueOf(balance.getSavings()) : "0")).doubleValue());
                    cached.setExpense(new BigDecimal(cached.getExpense() != null ? String.valueOf(cached.getExpense()) : "0").add(new BigDecimal(balance.getExpense() != null ? String.valueOf(balance.getExpense()) : "0")).doubleValue());
                }
            }
            List balanceList = new ArrayList();
            int count = balanceSparseArray.size();
            for (int i = 0; i < count; i++) {
                balanceList.add(balanceSparseArray.get(balanceSparseArray.keyAt(i)));
            }

            Collections.sort(balanceList, new EditDepositBalanceAmountComparator(this));
            subscriber.onNext(balanceList);
        }
        // Completion is signalled on both branches, each time after exactly one onNext.
        subscriber.onCompleted();
    }

    @Override
    public void call(Object o) {
        call((rx.Subscriber) o);
    }
}
