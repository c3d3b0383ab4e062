/*
 * Collapses one group's balances into a single new Balance holding the summed savings and expense
 * and a currency code, emitted as a one-item Observable for concatMap in GroupTotalsAction.
 */
package cache.wind.money.faces.adapters;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

class BalanceSummer implements rx.functions.Func1 {
    final GroupTotalsAction parent;

    BalanceSummer(GroupTotalsAction action) {
        this.parent = action;
    }

    public rx.Observable sumBalances(List balances) {
        Balance balance = new Balance();
        BigDecimal totalSavings = new BigDecimal("0");
        BigDecimal totalExpense = new BigDecimal("0");
        for (Balance item : (List<Balance>) balances) {
            // Values go through String.valueOf into BigDecimal, so 0.1 plus 0.2 gives 0.3, not
            // 0.30000000000000004.
            totalSavings = totalSavings.add(new BigDecimal(String.valueOf(item.getSavings())));
            totalExpense = totalExpense.add(new BigDecimal(String.valueOf(item.getExpense())));
            // The code comes from the first item with a non-empty one; an empty list gives zero
            // totals and leaves the code unset.
            if (TextUtils.isEmpty(balance.getCurrencyCode())) {
                balance.setCurrencyCode(item.getCurrencyCode());
            }
        }
        balance.setSavings(totalSavings.doubleValue());
        balance.setExpense(totalExpense.doubleValue());
        return rx.Observable.just(balance);
    }

    @Override
    public Object call(Object value) {
        return sumBalances((List) value);
    }
}
