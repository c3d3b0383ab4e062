/*
 * Lets a summed Balance pass only when savings plus expense, added as BigDecimal, is not zero.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;

class NonZeroFilter implements rx.functions.Func1 {
    final GroupTotalsAction parent;

    NonZeroFilter(GroupTotalsAction action) {
        this.parent = action;
    }

    public Boolean isNonZero(Balance balance) {
        // Savings 50.0 and expense -50.0 give 0 and are dropped, so no "USD0.00" entry reaches the
        // labels.
        return new BigDecimal(String.valueOf(balance.getSavings())).add(new BigDecimal(String.valueOf(balance.getExpense()))).doubleValue() != 0.0d;
    }

    @Override
    public Object call(Object value) {
        return isNonZero((Balance) value);
    }
}
