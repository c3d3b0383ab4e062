/*
 * Merges a tag group's balances into one Balance with summed savings, expense and ids, and returns
 * it as a single-item Observable that the tag group subscriber's concatMap flattens.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

class IncomesMonthlyBalanceSumReducer
    implements rx.functions.Func1 {
    final IncomesMonthlyTagGroupSubscriber owner;

    IncomesMonthlyBalanceSumReducer(IncomesMonthlyTagGroupSubscriber owner)
    {
        this.owner = owner;
    }

    // Sums a group into one balance that takes its descriptive fields from the first entry
    public rx.Observable sum(List balances) {
        Balance total = new Balance();
        // Sums run in BigDecimal from each double's decimal string, so adding 0.1 and 0.2 stores
        // exactly 0.3 before the one conversion back to double.
        BigDecimal savings = new BigDecimal("0");
        BigDecimal expense = new BigDecimal("0");
        long idSum = 0L;
        for(Iterator iterator = balances.iterator(); iterator.hasNext();)
        {
            Balance balance = (Balance)iterator.next();
            savings = savings.add(new BigDecimal(String.valueOf(balance.getSavings())));
            expense = expense.add(new BigDecimal(String.valueOf(balance.getExpense())));
            // Ids add up too, e.g. 2, 6 and 11 give 19.
            idSum = balance.getId() + idSum;
            // Fields are copied while the total's currency code is still empty, so they end up
            // from the first entry that has a non-empty code.
            if(TextUtils.isEmpty(total.getCurrencyCode()))
            {
                total.setCurrencyCode(balance.getCurrencyCode());
                total.setDate(balance.getDate());
                total.setNote(balance.getNote());
                total.setAccount(balance.getAccount());
                total.setTagGroupId(balance.getTagGroupId());
            }
        }

        total.setSavings(savings.doubleValue());
        total.setExpense(expense.doubleValue());
        total.setId(idSum);
        return rx.Observable.just(total);
    }

    @Override
    public Object call(Object o)
    {
        return sum((List)o);
    }
}
