/*
 * Merges a list of balances into one total per currency code and emits it once, sorted, to an
 * RxJava subscriber. Each currency's first balance is copied into a new Balance with its code,
 * savings, expense and date. Later balances of that currency add their savings and expense into
 * that copy through BigDecimal. An empty input emits null instead of a list, and both paths then
 * complete.
 */
package cache.wind.money.activities;

import android.util.SparseArray;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SavingsExchangeEditBalanceAggregator implements rx.Observable.OnSubscribe<List<Balance>> {
    private final MergeBalancesCallback parent;
    private final List<Balance> balances;

    SavingsExchangeEditBalanceAggregator(final MergeBalancesCallback parent, final List<Balance> balances){
        this.parent = parent;
        this.balances = balances;
    }

    @Override
    public void call(final rx.Subscriber<? super List<Balance>> subscriber) {
        if(balances.isEmpty()){
            // Subscribers must handle a null list here, not an empty one.
            subscriber.onNext(null);
        }else{
            final SparseArray<Balance> combined = new SparseArray<>();

            Balance sum;
            for(Balance balance : balances){
                // Entries are keyed by the currency code's hash code so that SparseArray can hold
                // them under int keys.
                final int key = balance.getCurrencyCode().hashCode();

                sum = combined.get(key);

                if(sum == null){
                    // The copy leaves the input balances unchanged while amounts are added into
                    // it; the id and the last four fields stay null.
                    combined.put(
                            key,
                            new Balance(
                                    null,
                                    balance.getCurrencyCode(),
                                    balance.getSavings(),
                                    balance.getExpense(),
                                    balance.getDate(),
                                    null,
                                    null,
                                    null,
                                    null
                            )
                    );
                    continue;
                }

                // same currency already present, add up the amounts
                sum.setSavings(
                        new BigDecimal(
                                sum.getSavings() == null ? "0" : String.valueOf(sum.getSavings())
                        ).add(
                                new BigDecimal(
                                        balance.getSavings() == null ? "0" : String.valueOf(balance.getSavings())
                                )
                        ).doubleValue()
                );
                // Null amounts count as zero, and adding BigDecimals built from strings keeps
                // decimal sums exact: 0.1 plus 0.2 gives 0.3, not the double result
                // 0.30000000000000004.
                sum.setExpense(
                        new BigDecimal(
                                sum.getExpense() == null ? "0" : String.valueOf(sum.getExpense())
                        ).add(
                                new BigDecimal(
                                        balance.getExpense() == null ? "0" : String.valueOf(balance.getExpense())
                                )
                        ).doubleValue()
                );
            }

            final List<Balance> result = new ArrayList<>();
            final int size = combined.size();
            for(int i = 0; i < size; i++){
                // SparseArray iterates in ascending key order; the sort below then sets the final
                // order.
                result.add(combined.get(combined.keyAt(i)));
            }
            Collections.sort(result, new BalanceTotalComparator(SavingsExchangeEditBalanceAggregator.this));

            subscriber.onNext(result);
        }
        subscriber.onCompleted();
    }
}
