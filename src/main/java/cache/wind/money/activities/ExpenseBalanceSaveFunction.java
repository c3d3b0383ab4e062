package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class ExpenseBalanceSaveFunction implements ResultMapper {
    final EditExpenseActivity activity;

    ExpenseBalanceSaveFunction(EditExpenseActivity activity) {
        this.activity = activity;
    }

    public Balance saveExpenseBalance(BalanceDao dao) {
        dao.delete(activity.balance);
        return activity.balance;
    }

    @Override
    public Object map(Object o) {
        return saveExpenseBalance((BalanceDao) o);
    }
}
