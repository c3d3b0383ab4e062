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
    public void call(final rx.Subscriber<? super List<Balance>> callback) {
        if(balances.isEmpty()){
            callback.onNext(null);
        }else{
            final SparseArray<Balance> combined = new SparseArray<>();

            Balance o;
            for(Balance d : balances){
                final int key = d.getCurrencyCode().hashCode();

                o = combined.get(key);

                if(o == null){
                    combined.put(
                            key,
                            new Balance(
                                    null,
                                    d.getCurrencyCode(),
                                    d.getSavings(),
                                    d.getExpense(),
                                    d.getDate(),
                                    null,
                                    null,
                                    null,
                                    null
                            )
                    );
                    continue;
                }

                // same currency already present, add up the amounts
                o.setSavings(
                        new BigDecimal(
                                o.getSavings() == null ? "0" : String.valueOf(o.getSavings())
                        ).add(
                                new BigDecimal(
                                        d.getSavings() == null ? "0" : String.valueOf(d.getSavings())
                                )
                        ).doubleValue()
                );
                o.setExpense(
                        new BigDecimal(
                                o.getExpense() == null ? "0" : String.valueOf(o.getExpense())
                        ).add(
                                new BigDecimal(
                                        d.getExpense() == null ? "0" : String.valueOf(d.getExpense())
                                )
                        ).doubleValue()
                );
            }

            final List<Balance> result = new ArrayList<>();
            final int size = combined.size();
            for(int i = 0; i < size; i++){
                result.add(combined.get(combined.keyAt(i)));
            }
            Collections.sort(result, new BalanceTotalComparator(SavingsExchangeEditBalanceAggregator.this));

            callback.onNext(result);
        }
        callback.onCompleted();
    }
}
