/*
 * Fetches the incoming side of currency exchanges, balances matching the savings or expense
 * account exchange-to condition, newest date first with id breaking ties, the same order as the
 * outgoing query.
 */
package cache.wind.money.activities;

import de.greenrobot.dao.query.WhereCondition;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class CurrencyExchangeHistoryQuery implements rx.functions.Func1
{
	final CurrencyExchangeHistoryLoadCallback parent;
	
	CurrencyExchangeHistoryQuery( CurrencyExchangeHistoryLoadCallback parent )
	{
		this.parent = parent;
	}

	@Override
	public Object call(Object o) {
		return queryBalances((BalanceDao) o);
	}
	
	public List queryBalances(BalanceDao balanceDao) {
		return balanceDao.queryBuilder().whereOr(balanceDao.savingsAccountExchangeToCondition(), balanceDao.expenseAccountExchangeToCondition(), new WhereCondition[0]).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
	}
}
