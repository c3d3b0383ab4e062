/*
 * Turns a summed Balance into display text: currency code, then savings plus expense with English
 * comma grouping and two decimals, then a space.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Locale;

class BalanceTotalFormatter implements rx.functions.Func1 {
    final GroupTotalsAction parent;

    BalanceTotalFormatter(GroupTotalsAction totals) {
        this.parent = totals;
    }

    @Override
    public Object call(Object value) {
        return formatTotal((Balance) value);
    }

    public String formatTotal(Balance balance) {
        Object[] args = new Object[1];
        // For USD with savings 1200.5 and expense -200 the result is "USD1,000.50 "; the trailing
        // space separates entries once SortedAmountsAction joins and splits totals.
        args[0] = new BigDecimal(String.valueOf(balance.getSavings())).add(new BigDecimal(String.valueOf(balance.getExpense()))).doubleValue();
        String total = String.format(Locale.ENGLISH, "%,.2f", args);
        StringBuilder builder = new StringBuilder();
        builder.append(balance.getCurrencyCode());
        builder.append(total);
        builder.append(" ");
        return builder.toString();
    }
}
