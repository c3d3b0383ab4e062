package cache.wind.money.activities;

import a.a.a.c.k;
import a.a.a.c.m;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class CurrencyExchangeHistoryQuery implements ResultMapper
{
	final CurrencyExchangeHistoryLoadCallback parent;
	
	CurrencyExchangeHistoryQuery( CurrencyExchangeHistoryLoadCallback parent )
	{
		this.parent = parent;
	}

	@Override
	public Object map(Object o) {
		return queryBalances((BalanceDao) o);
	}
	
	public List queryBalances(BalanceDao balanceDao) {
		final k query = balanceDao.t();
		
		return query.a(balanceDao.querySavingsBelowZero(), balanceDao.queryExpenseLess(), new m[0]).b(BalanceDao.Properties.Date, BalanceDao.Properties.Id).c();
	}
}
