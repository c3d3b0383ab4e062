/*
 * Collapses one group of balances into a single summary Balance. Its expense is the sum of the
 * absolute expense values and its id is the sum of the ids. Currency, date, note, account and tag
 * group are taken from the first balance. The result is returned as a one-item Observable so
 * concatMap can flatten it.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

class ExpensesMonthlyBalanceSumReducer implements rx.functions.Func1 {
    final ExpensesMonthlyTagGroupSubscriber owner;

    ExpensesMonthlyBalanceSumReducer(ExpensesMonthlyTagGroupSubscriber owner) {
        this.owner = owner;
    }

    public rx.Observable sum(List balances) {
        Balance sum = new Balance();
        BigDecimal total = new BigDecimal("0");
        long idSum = 0L;

        for (Balance balance : (List<Balance>) balances) {
            // Going through String.valueOf keeps the decimal the double prints. For example, -12.5
            // and 3.1 add up to exactly 15.6 instead of the binary expansion that new
            // BigDecimal(double) would give.
            total = total.add(new BigDecimal(String.valueOf(Math.abs(balance.getExpense().doubleValue()))));
            idSum += balance.getId();
            // The currency is empty only until the first copy, so this block normally runs for the
            // first balance alone.
            if (TextUtils.isEmpty(sum.getCurrencyCode())) {
                sum.setCurrencyCode(balance.getCurrencyCode());
                sum.setDate(balance.getDate());
                sum.setNote(balance.getNote());
                sum.setAccount(balance.getAccount());
                sum.setTagGroupId(balance.getTagGroupId());
            }
        }

        // An empty list yields a Balance with expense 0 and id 0.
        sum.setExpense(total.doubleValue());
        sum.setId(idSum);
        return rx.Observable.just(sum);
    }

    @Override
    public Object call(Object o) {
        return sum((List) o);
    }
}
