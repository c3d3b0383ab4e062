package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class WithdrawalBalanceFunction implements rx.functions.Func1 {

    final WithdrawalActivity activity;
    final double firstAmount;
    final double secondAmount;
    final String label;
    final Date date;

    WithdrawalBalanceFunction(WithdrawalActivity activity, double firstAmount, double secondAmount, String label, Date date) {
        this.activity = activity;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
        this.label = label;
        this.date = date;
    }

    public Balance call(BalanceDao balanceDao) {
        Balance balance = new Balance();
        balance.setAccount(activity.balance.getAccount());
        balance.setSavings(firstAmount);
        balance.setExpense(secondAmount);
        balance.setCurrencyCode(label);
        balance.setDate(date);
        balance.setId(balanceDao.insert(balance));
        return balance;
    }

    @Override
    public Object call(Object balanceDao) {
        return call((BalanceDao) balanceDao);
    }
}
