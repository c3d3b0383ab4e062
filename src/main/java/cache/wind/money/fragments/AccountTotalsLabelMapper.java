/*
 * Formats a balance as its currency code followed by savings plus expense, with grouping commas,
 * two decimals and a trailing space. For example, savings 1200.5 and expense -200 give
 * "USD1,000.50 ".
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Locale;

class AccountTotalsLabelMapper implements rx.functions.Func1<Balance, String> {

    final AccountTotalsGroupSubscriber owner;

    AccountTotalsLabelMapper(AccountTotalsGroupSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public String call(Balance balance) {
        return balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%,.2f", new BigDecimal(String.valueOf(balance.getSavings())).
                add(new BigDecimal(String.valueOf(balance.getExpense()))).doubleValue()) + " ";
    }
}
