/*
 * concatMap step of BalanceGroupSubscriber's pipeline. It reduces one currency group's balances to
 * a new Balance that carries only the group's currency code and its summed absolute expense.
 */
package cache.wind.money.faces.adapters;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

class BalanceSumReducer implements rx.functions.Func1 {
    final BalanceGroupSubscriber outer;

    BalanceSumReducer(BalanceGroupSubscriber outer) {
        this.outer = outer;
    }

    // Sums the absolute expenses of one currency group into a single balance.
    public rx.Observable sumBalances(List balances) {
        Balance newBalance = new Balance();
        // BigDecimal built from strings keeps the sum free of binary rounding.
        BigDecimal total = new BigDecimal("0");

        double expense;
        // The update clause runs after each body pass and adds the absolute value of that item's
        // expense, so expenses of -12.5 and 7.25 give 19.75.
        for(Iterator iter = balances.iterator(); iter.hasNext(); total = total.add(new BigDecimal(String.valueOf(Math.abs(expense))))) {
            Balance item = (Balance)iter.next();
            expense = item.getExpense().doubleValue();
            // The first item with a non-empty code sets the currency; every item in a group shares
            // that code.
            if(TextUtils.isEmpty(newBalance.getCurrencyCode())) {
                newBalance.setCurrencyCode(item.getCurrencyCode());
            }
        }

        newBalance.setExpense(total.doubleValue());
        // The result is wrapped in an Observable because concatMap needs one.
        return rx.Observable.just(newBalance);
    }

    @Override
    public Object call(Object value) {
        return this.sumBalances((List)value);
    }
}
