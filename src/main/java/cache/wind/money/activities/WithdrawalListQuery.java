/*
 * Loads every balance matching the DAO's withdrawal condition, with no row limit. The newest date
 * comes first, and a higher id wins on equal dates. No match gives an empty list.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.List;

class WithdrawalListQuery implements rx.functions.Func1<BalanceDao, List<Balance>> {
  final EditWithdrawalActivity activity;

  WithdrawalListQuery(EditWithdrawalActivity activity) {
    this.activity = activity;
  }

  @Override
  public List<Balance> call(BalanceDao dao) {
    return queryWithdrawals(dao);
  }

  public List<Balance> queryWithdrawals(final BalanceDao dao) {
    return dao.queryBuilder().where(dao.withdrawalCondition()).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
  }
}
