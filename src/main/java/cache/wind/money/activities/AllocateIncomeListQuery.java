/*
 * Loads recent balance rows with a positive expense that match any of the income, transfer,
 * start-balance or withdrawal conditions, as an RxJava step that maps the DAO to a list.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.List;

class AllocateIncomeListQuery implements rx.functions.Func1<BalanceDao, List<Balance>> {
  final AllocateIncomeActivity activity;

  AllocateIncomeListQuery(AllocateIncomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public List<Balance> call(BalanceDao dao) {
    return queryAllocatableIncome(dao);
  }

  /**
   * The newest dates come first, and a higher id wins on equal dates. At most six rows are
   * returned, and no matching rows give an empty list.
   */
  public List<Balance> queryAllocatableIncome(BalanceDao dao) {
    return dao.queryBuilder().where(BalanceDao.Properties.Expense.gt(0), dao.queryBuilder().or(dao.incomeCondition(), dao.transferCondition(), dao.startBalanceCondition(), dao.withdrawalCondition())).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).limit(6).list();
  }
}
