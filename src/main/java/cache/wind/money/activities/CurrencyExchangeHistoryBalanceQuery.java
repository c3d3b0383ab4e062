/*
 * Fetches the outgoing side of currency exchanges: balances matching either the savings or the
 * expense account exchange-from condition.
 */
package cache.wind.money.activities;

import de.greenrobot.dao.query.WhereCondition;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class CurrencyExchangeHistoryBalanceQuery implements rx.functions.Func1
{
	final CurrencyExchangeHistoryActivity activity;
	
	CurrencyExchangeHistoryBalanceQuery( CurrencyExchangeHistoryActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public Object call(Object o) {
		return queryBalances((BalanceDao) o);
	}
	
	public List queryBalances(BalanceDao balanceDao) {
		// Sorted by date and then id, both descending, so exchanges on the same date keep a fixed
		// order; the incoming query sorts the same way.
		return balanceDao.queryBuilder().whereOr(balanceDao.savingsAccountExchangeFromCondition(), balanceDao.expenseAccountExchangeFromCondition(), new WhereCondition[0]).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
	}
}
