package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class AllocateIncomeListQuery implements ResultMapper<BalanceDao, List<Balance>> {
  final AllocateIncomeActivity activity;

  AllocateIncomeListQuery(AllocateIncomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public List<Balance> apply(BalanceDao dao) {
    return queryAllocatableIncome(dao);
  }

  public List<Balance> queryAllocatableIncome(BalanceDao dao) {
    return dao.t().a(BalanceDao.Properties.Expense.c(0), dao.t().b(dao.incomeCondition(), dao.depositCondition(), dao.interestCondition(), dao.withdrawalCondition())).b(BalanceDao.Properties.Date, BalanceDao.Properties.Id).a(6).c();
  }
}
