package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class AllocationBalanceFunction implements rx.functions.Func1 {

    final AllocationAdjustmentActivity activity;
    final double amount;
    final double value;

    AllocationBalanceFunction(AllocationAdjustmentActivity activity, double amount, double value) {
        this.activity = activity;
        this.amount = amount;
        this.value = value;
    }

    public Balance call(BalanceDao balanceDao) {
        activity.balance.setSavings(amount);
        activity.balance.setExpense(value);
        balanceDao.update(activity.balance);
        return activity.balance;
    }

    @Override
    public Object call(Object balanceDao) {
        return call((BalanceDao) balanceDao);
    }
}
