package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.ArrayList;
import java.util.List;

class TransferBalanceQueryFunction implements rx.functions.Func1<BalanceDao, List<Balance>> {
  final EditTransferActivity activity;

  TransferBalanceQueryFunction(EditTransferActivity activity) {
    this.activity = activity;
  }

  @Override
  public List<Balance> call(BalanceDao dao) {
    return querySavingsRecords(dao);
  }

  // The opening balances first, the newest giving the date the check starts from, then the savings records
  // since then in their currencies (and all in the others), without the transfer being edited
  public List<Balance> querySavingsRecords(final BalanceDao dao) {
    // Sorted newest first, so the last element is the oldest opening balance, and its date is the
    // lower bound below.
    List<Balance> records = dao.queryBuilder().where(dao.startBalanceCondition()).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    List<String> currencyCodes = new ArrayList<>();
    for (Balance record : records) {
      currencyCodes.add(record.getCurrencyCode());
    }
    // With no opening balances nothing more is fetched, and the empty list is returned.
    if (!records.isEmpty()) {
      // Also keeps records of any date in currencies without an opening balance; the transfer
      // being edited is excluded by id.
      records.addAll(dao.queryBuilder().where(BalanceDao.Properties.Id.notEq(activity.balance.getId()), dao.queryBuilder().or(BalanceDao.Properties.Date.ge(records.get(records.size() - 1).getDate()), BalanceDao.Properties.CurrencyCode.notIn(currencyCodes)), dao.queryBuilder().or(dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.savingsAccountExchangeFromCondition(), dao.savingsAccountExchangeToCondition())).list());
    }
    return records;
  }
}
