package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class AllocationBalanceFunction implements ResultMapper {

    final AllocationAdjustmentActivity activity;
    final double amount;
    final double value;

    AllocationBalanceFunction(AllocationAdjustmentActivity activity, double amount, double value) {
        this.activity = activity;
        this.amount = amount;
        this.value = value;
    }

    public Balance map(BalanceDao balanceDao) {
        activity.balance.setSavings(amount);
        activity.balance.setExpense(value);
        balanceDao.update(activity.balance);
        return activity.balance;
    }

    @Override
    public Object map(Object balanceDao) {
        return map((BalanceDao) balanceDao);
    }
}
