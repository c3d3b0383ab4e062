package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class BalanceSaveFunc implements ResultMapper
{
	final EditIncomeActivity activity;

	BalanceSaveFunc(EditIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public Object map(Object o)
	{
		return saveBalance((BalanceDao) o);
	}

	public Balance saveBalance(BalanceDao balanceDao)
	{
		balanceDao.delete(this.activity.balance);
		return this.activity.balance;
	}
}
