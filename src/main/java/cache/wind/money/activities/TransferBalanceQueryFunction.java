package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class TransferBalanceQueryFunction implements ResultMapper<BalanceDao, List<Balance>> {
  final EditTransferActivity activity;

  TransferBalanceQueryFunction(EditTransferActivity activity) {
    this.activity = activity;
  }

  @Override
  public List<Balance> map(BalanceDao dao) {
    return querySavingsRecords(dao);
  }

  public List<Balance> querySavingsRecords(final BalanceDao dao) {
    return dao.queryBuilder().whereOr(dao.queryFreezeSavings(), dao.queryNonZeroBoth(), dao.querySavingsPositiveExpenseSet(), dao.queryZeroBoth(), dao.queryNegativeSavings(), dao.querySavingsPositive(), dao.querySavingsBelowZero()).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
  }
}
