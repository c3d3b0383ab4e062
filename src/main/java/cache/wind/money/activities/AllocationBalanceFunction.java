/*
 * Writes the given savings and expense into the activity's shared balance, saves it through the
 * DAO it is called with, and passes that balance on; the Object overload only casts and delegates.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class AllocationBalanceFunction implements rx.functions.Func1 {

    final AllocationAdjustmentActivity activity;
    final double savings;
    final double expense;

    AllocationBalanceFunction(AllocationAdjustmentActivity activity, double savings, double expense) {
        this.activity = activity;
        this.savings = savings;
        this.expense = expense;
    }

    public Balance call(BalanceDao balanceDao) {
        activity.balance.setSavings(savings);
        activity.balance.setExpense(expense);
        balanceDao.update(activity.balance);
        // The value returned is the activity's own balance, already changed, not a new record.
        return activity.balance;
    }

    @Override
    public Object call(Object balanceDao) {
        return call((BalanceDao) balanceDao);
    }
}
