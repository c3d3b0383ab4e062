/*
 * Writes an edited exchange into the activity's existing source and target balances and persists
 * both. The source gets the negated from-amount and the target gets the to-amount; both get the
 * same date, and each keeps its own currency. Both are then updated in one DAO transaction and
 * returned as a two-element array, source first. The activity's shared balance objects are mutated
 * directly, so they hold the new values even if the update fails.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class BalanceSaveTransaction implements rx.functions.Func1 {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    final double fromAmount;

    final String fromCurrencyCode;

    final Date date;

    final double toAmount;

    final String toCurrencyCode;

    BalanceSaveTransaction(ExpenseAccountCurrencyExchangeEditActivity activity, double fromAmount, String fromCurrencyCode, Date date, double toAmount, String toCurrencyCode) {
        this.activity = activity;
        this.fromAmount = fromAmount;
        this.fromCurrencyCode = fromCurrencyCode;
        this.date = date;
        this.toAmount = toAmount;
        this.toCurrencyCode = toCurrencyCode;
    }

    @Override
    public Object call(Object o) {
        return call((BalanceDao) o);
    }

    public Balance[] call(BalanceDao dao) {
        // The source is stored as an outflow: for example, a fromAmount of 100 becomes an expense
        // of -100, while the target keeps toAmount positive.
        this.activity.sourceBalance.setExpense(-this.fromAmount);
        this.activity.sourceBalance.setCurrencyCode(this.fromCurrencyCode);
        this.activity.sourceBalance.setDate(this.date);
        this.activity.targetBalance.setExpense(this.toAmount);
        this.activity.targetBalance.setCurrencyCode(this.toCurrencyCode);
        this.activity.targetBalance.setDate(this.date);
        // updateInTx writes both rows within a single database transaction, so the two sides of
        // the exchange are stored together.
        dao.updateInTx(new Balance[]{this.activity.sourceBalance, this.activity.targetBalance});
        return new Balance[]{this.activity.sourceBalance, this.activity.targetBalance};
    }
}
