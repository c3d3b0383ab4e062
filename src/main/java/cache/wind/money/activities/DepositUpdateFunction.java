package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class DepositUpdateFunction implements rx.functions.Func1 {
    final EditDepositActivity activity;
    final double amount;
    final String note;
    final Date date;

    DepositUpdateFunction(EditDepositActivity activity, double amount, String note, Date date) {
        this.activity = activity;
        this.amount = amount;
        this.note = note;
        this.date = date;
    }

    public Balance createBalance(BalanceDao dao) {
        activity.balance.setSavings(-amount);
        activity.balance.setCurrencyCode(note);
        activity.balance.setDate(date);
        dao.update(activity.balance);
        return activity.balance;
    }

    @Override
    public Object call(Object o) {
        return createBalance((BalanceDao) o);
    }
}
