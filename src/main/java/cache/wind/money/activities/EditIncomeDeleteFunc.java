/*
 * Deletes the activity's current balance through the given DAO and then emits that same balance
 * object, so later stream steps can still use the removed entry.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class EditIncomeDeleteFunc implements rx.functions.Func1
{
	final EditIncomeActivity activity;

	EditIncomeDeleteFunc(EditIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public Object call(Object o)
	{
		return deleteIncome((BalanceDao) o);
	}

	public Balance deleteIncome(BalanceDao balanceDao)
	{
		balanceDao.delete(this.activity.balance);
		return this.activity.balance;
	}
}
