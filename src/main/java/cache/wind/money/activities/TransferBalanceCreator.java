/*
 * Records a transfer as a new balance row dated now: savings fall by the amount and the same
 * amount is logged as an expense, in the given currency.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class TransferBalanceCreator implements rx.functions.Func1<BalanceDao, Balance> {
    final TransferActivity transferActivity;
    final double amount;
    final String currencyCode;

    TransferBalanceCreator(TransferActivity transferActivity, double amount, String currencyCode) {
        this.transferActivity = transferActivity;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    @Override
    public Balance call(BalanceDao balanceDao) {
        Balance balance = new Balance();
        // Example: a transfer of 50 gives savings -50 and expense 50. The row id returned by
        // insert is set on the balance before it is returned.
        balance.setSavings(-amount);
        balance.setExpense(amount);
        balance.setCurrencyCode(currencyCode);
        balance.setDate(new Date());
        balance.setId(balanceDao.insert(balance));
        return balance;
    }

}
