/*
 * Deletes the activity's current expense balance through the given DAO and returns that same
 * object, so the next step receives the deleted entity and not just a flag.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class EditExpenseDeleteFunc implements rx.functions.Func1 {
    final EditExpenseActivity activity;

    EditExpenseDeleteFunc(EditExpenseActivity activity) {
        this.activity = activity;
    }

    public Balance deleteExpense(BalanceDao dao) {
        dao.delete(activity.balance);
        return activity.balance;
    }

    @Override
    public Object call(Object o) {
        return deleteExpense((BalanceDao) o);
    }
}
