/*
 * Reduces a list of balances to one summary Balance in an Observable, the shape a concatMap step
 * needs. An empty list gives expense 0 and id 0.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

class ExpensesLatestBalanceSumReducer implements rx.functions.Func1 {
    final ExpensesLatestTagGroupSubscriber owner;

    ExpensesLatestBalanceSumReducer(ExpensesLatestTagGroupSubscriber owner) {
        this.owner = owner;
    }

    public rx.Observable sum(List balances) {
        Balance total = new Balance();
        BigDecimal expense = new BigDecimal("0");
        long idSum = 0L;
        for (Balance balance : (List<Balance>) balances) {
            // Absolute values are added as decimals: -12.5 and -7.25 give exactly 19.75. A null
            // expense or id throws NullPointerException.
            expense = expense.add(new BigDecimal(String.valueOf(Math.abs(balance.getExpense().doubleValue()))));
            idSum += balance.getId();
            // While the total's currency code is still empty, the current balance's currency code,
            // date, note, account and tag group are copied. Normally that means only the first
            // balance supplies them.
            if (TextUtils.isEmpty(total.getCurrencyCode())) {
                total.setCurrencyCode(balance.getCurrencyCode());
                total.setDate(balance.getDate());
                total.setNote(balance.getNote());
                total.setAccount(balance.getAccount());
                total.setTagGroupId(balance.getTagGroupId());
            }
        }

        total.setExpense(expense.doubleValue());
        // The id is the sum of the member ids, e.g. 3 and 5 give 8.
        total.setId(idSum);
        return rx.Observable.just(total);
    }

    @Override
    public Object call(Object o) {
        return sum((List) o);
    }
}
