/*
 * Formats a balance as a label: the currency code, then savings plus expense with grouping commas
 * and two decimals, then a space.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Locale;

class TotalAssetsLabelMapper
    implements rx.functions.Func1 {
    final TotalAssetsGroupSubscriber owner;

    TotalAssetsLabelMapper(TotalAssetsGroupSubscriber owner)
    {
        this.owner = owner;
    }

    public String formatBalanceLabel(Balance balance)
    {
        // Example: code USD, savings 1200.5 and expense 34.25 give the decimal sum 1234.75 and the
        // label "USD1,234.75 "; Locale.ENGLISH keeps comma grouping and a dot decimal on every
        // device.
        return (new StringBuilder()).append(balance.getCurrencyCode()).append(String.format(Locale.ENGLISH, "%,.2f", new Object[] {
            Double.valueOf((new BigDecimal(String.valueOf(balance.getSavings()))).add(new BigDecimal(String.valueOf(balance.getExpense()))).doubleValue())
        })).append(" ").toString();
    }

    @Override
    public Object call(Object o)
    {
        return formatBalanceLabel((Balance)o);
    }
}
