package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.Date;

class WithdrawalBalanceFunction implements ResultMapper {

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

    public Balance map(BalanceDao balanceDao) {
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
    public Object map(Object balanceDao) {
        return map((BalanceDao) balanceDao);
    }
}
