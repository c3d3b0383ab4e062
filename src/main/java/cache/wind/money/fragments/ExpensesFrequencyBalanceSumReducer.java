/*
 * Reduces a group of balances to one summary Balance wrapped in an Observable, the return type
 * concatMap needs in ExpensesFrequencyTagGroupSubscriber. An empty list gives expense 0 and id 0
 * with no other fields set.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

import rx.functions.Func1;

class ExpensesFrequencyBalanceSumReducer implements Func1 {
    final ExpensesFrequencyTagGroupSubscriber parent;

    ExpensesFrequencyBalanceSumReducer(ExpensesFrequencyTagGroupSubscriber parent) {
        this.parent = parent;
    }

    // Combines a group into one balance: absolute amounts and ids are summed, the other fields come from the first entry
    public rx.Observable sum(List balances) {
        final Balance balance = new Balance();
        // Decimal addition avoids binary drift: 0.1 plus 0.2 stays exactly 0.3 rather than
        // 0.30000000000000004.
        BigDecimal expense = new BigDecimal("0");
        long idSum = 0;
        for (Balance entry : (List<Balance>) balances) {
            // Signs are dropped, so expenses -12.5 and -7.25 sum to 19.75. A null expense or id
            // throws NullPointerException.
            expense = expense.add(new BigDecimal(String.valueOf(Math.abs(entry.getExpense().doubleValue()))));
            idSum += entry.getId();
            // The first entry is detected by the summary's still-empty currency code. An entry
            // with an empty code therefore lets the next entry's fields be copied.
            if (TextUtils.isEmpty(balance.getCurrencyCode())) {
                balance.setCurrencyCode(entry.getCurrencyCode());
                balance.setDate(entry.getDate());
                balance.setNote(entry.getNote());
                balance.setAccount(entry.getAccount());
                balance.setTagGroupId(entry.getTagGroupId());
            }
        }
        balance.setExpense(expense.doubleValue());
        balance.setId(idSum);
        return rx.Observable.just(balance);
    }

    @Override
    public Object call(Object o) {
        return sum((List) o);
    }
}
