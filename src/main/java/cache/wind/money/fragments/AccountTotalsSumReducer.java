/*
 * Collapses a list of balances into one new Balance that holds the summed savings, the summed
 * expense and the first non-empty currency code. It is emitted as a single-item Observable for
 * concatMap.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

class AccountTotalsSumReducer implements rx.functions.Func1<List<Balance>, rx.Observable<Balance>> {

    final AccountTotalsGroupSubscriber owner;

    AccountTotalsSumReducer(AccountTotalsGroupSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public rx.Observable<Balance> call(List<Balance> balanceList) {
        Balance balance = new Balance();
        BigDecimal savings = new BigDecimal("0");
        BigDecimal expense = new BigDecimal("0");
        for (Balance entry : balanceList) {
            // Null amounts count as zero. Adding BigDecimals built from the string form avoids
            // double rounding, so 0.1 plus 0.2 gives 0.3.
            savings = savings.add(new BigDecimal(entry.getSavings() == null ? "0" : String.valueOf(entry.getSavings())));
            expense = expense.add(new BigDecimal(entry.getExpense() == null ? "0" : String.valueOf(entry.getExpense())));
            // Later entries never overwrite the code. An empty list yields zero totals with no
            // code, which a nonzero filter would drop.
            if (TextUtils.isEmpty(balance.getCurrencyCode())) {
                balance.setCurrencyCode(entry.getCurrencyCode());
            }
        }
        balance.setSavings(savings.doubleValue());
        balance.setExpense(expense.doubleValue());
        return rx.Observable.just(balance);
    }
}
