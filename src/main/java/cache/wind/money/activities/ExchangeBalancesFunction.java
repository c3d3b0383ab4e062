package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class ExchangeBalancesFunction implements rx.functions.Func1 {

    final SavingsAccountCurrencyExchangeActivity activity;
    final double amount;
    final String currencyCode;
    final Date date;
    final double secondAmount;
    final String secondCurrencyCode;

    ExchangeBalancesFunction(SavingsAccountCurrencyExchangeActivity activity, double amount, String currencyCode, Date date, double secondAmount, String secondCurrencyCode) {
        this.activity = activity;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.date = date;
        this.secondAmount = secondAmount;
        this.secondCurrencyCode = secondCurrencyCode;
    }

    @Override
    public Object call(Object o) {
        return exchangeBalances((BalanceDao) o);
    }

    public Balance[] exchangeBalances(BalanceDao jsonExecutor) {
        Balance balanceFirst = new Balance();
        balanceFirst.setSavings(-this.amount);
        balanceFirst.setCurrencyCode(this.currencyCode);
        balanceFirst.setDate(this.date);
        Balance balanceSecond = new Balance();
        balanceSecond.setSavings(this.secondAmount);
        balanceSecond.setCurrencyCode(this.secondCurrencyCode);
        balanceSecond.setDate(this.date);

        jsonExecutor.insertInTx(new Balance[]{balanceFirst, balanceSecond});

        return new Balance[]{balanceFirst, balanceSecond};
    }
}
