package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class WithdrawalDeleteFunction implements ResultMapper<BalanceDao, Balance> {
  final EditWithdrawalActivity activity;

  WithdrawalDeleteFunction(EditWithdrawalActivity activity) {
    this.activity = activity;
  }

  public Balance deleteWithdrawal(BalanceDao dao) {
    dao.delete(activity.balance);

    return activity.balance;
  }

  @Override
  public Balance map(BalanceDao dao) {
    return deleteWithdrawal(dao);
  }
}
