/*
 * Writes an exchange between two currencies into the activity's existing fromBalance and
 * toBalance, then updates both rows in one DAO transaction. The constructor captures the amounts,
 * currency codes and a shared date. call mutates the two entities in place, so the activity holds
 * the new values, and returns them in from, to order.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class SaveBalancesFunction implements rx.functions.Func1<BalanceDao, Balance[]> {
    private final SavingsAccountCurrencyExchangeEditActivity activity;
    private final double fromAmount;
    private final double toAmount;
    private final String fromCurrencyCode;
    private final String toCurrencyCode;
    private final Date date;

    /**
     * Argument order differs from field order: from-amount, from-code, date, to-amount, to-code.
     */
    SaveBalancesFunction(
            final SavingsAccountCurrencyExchangeEditActivity activity,
            final double fromAmount,
            final String fromCurrencyCode,
            final Date date,
            final double toAmount,
            final String toCurrencyCode
    ){
        this.activity = activity;
        this.fromAmount = fromAmount;
        this.fromCurrencyCode = fromCurrencyCode;
        this.date = date;
        this.toAmount = toAmount;
        this.toCurrencyCode = toCurrencyCode;
    }

    @Override
    public Balance[] call(final BalanceDao balanceDao) {
        // The source side is stored as negative savings; exchanging 100 saves -100, while the
        // target keeps its positive amount.
        activity.fromBalance.setSavings(-fromAmount);
        activity.fromBalance.setCurrencyCode(fromCurrencyCode);
        activity.fromBalance.setDate(date);

        activity.toBalance.setSavings(toAmount);
        activity.toBalance.setCurrencyCode(toCurrencyCode);
        activity.toBalance.setDate(date);

        balanceDao.updateInTx(new Balance[]{activity.fromBalance, activity.toBalance});

        // The from, to order matters because SaveDoneCallback posts element 0.
        return new Balance[]{activity.fromBalance, activity.toBalance};
    }
}
