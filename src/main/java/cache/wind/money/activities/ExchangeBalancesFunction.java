/*
 * Records a currency exchange as two savings entries with the same date. One subtracts the source
 * amount in the source currency, and the other adds the target amount in the target currency. Both
 * are inserted together and returned as a two-element array, deducted entry first.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class ExchangeBalancesFunction implements rx.functions.Func1 {

    final SavingsAccountCurrencyExchangeActivity activity;
    final double fromAmount;
    final String fromCurrencyCode;
    final Date date;
    final double toAmount;
    final String toCurrencyCode;

    ExchangeBalancesFunction(SavingsAccountCurrencyExchangeActivity activity, double fromAmount, String fromCurrencyCode, Date date, double toAmount, String toCurrencyCode) {
        this.activity = activity;
        this.fromAmount = fromAmount;
        this.fromCurrencyCode = fromCurrencyCode;
        this.date = date;
        this.toAmount = toAmount;
        this.toCurrencyCode = toCurrencyCode;
    }

    @Override
    public Object call(Object o) {
        return exchangeBalances((BalanceDao) o);
    }

    public Balance[] exchangeBalances(BalanceDao dao) {
        Balance savingsDeducted = new Balance();
        // Negated so the source currency loses the amount. For example, exchanging 100 USD for 90
        // EUR stores savings -100 in USD and +90 in EUR.
        savingsDeducted.setSavings(-this.fromAmount);
        savingsDeducted.setCurrencyCode(this.fromCurrencyCode);
        savingsDeducted.setDate(this.date);
        Balance savingsImported = new Balance();
        savingsImported.setSavings(this.toAmount);
        savingsImported.setCurrencyCode(this.toCurrencyCode);
        savingsImported.setDate(this.date);

        // A single transactional insert, so both entries are written or neither.
        dao.insertInTx(new Balance[]{savingsDeducted, savingsImported});

        return new Balance[]{savingsDeducted, savingsImported};
    }
}
