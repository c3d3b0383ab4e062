package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class TransferInsertFunction implements ResultMapper<BalanceDao, Balance> {
  final EditTransferActivity activity;

  TransferInsertFunction(EditTransferActivity activity) {
    this.activity = activity;
  }

  public Balance insertTransfer(BalanceDao dao) {
    dao.delete(activity.balance);

    return activity.balance;
  }

  @Override
  public Balance map(BalanceDao dao) {
    return insertTransfer(dao);
  }
}
