/*
 * Builds and inserts a deposit balance on the activity's account from the amount, currency code
 * and date fixed at construction, returning it with its new id.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class DepositBalanceCreator implements rx.functions.Func1
{
	final DepositActivity activity;
	final String currencyCode;
	final Date date;
	final double amount;
	
	DepositBalanceCreator( DepositActivity activity , double amount , String currencyCode , Date date )
	{
		this.activity = activity;
		this.amount = amount;
		this.currencyCode = currencyCode;
		this.date = date;
	}
	
	public Balance createBalance(BalanceDao balanceDao) {
		final Balance entry = new Balance();
		entry.setAccount(activity.balance.getAccount());
		// The amount is stored negated in savings, with expense set to zero: depositing 50 records
		// savings of -50.
		entry.setSavings(-amount);
		entry.setExpense(0d);
		entry.setCurrencyCode(currencyCode);
		entry.setDate(date);
		// Insert the entry and keep the id the database assigned
		entry.setId(balanceDao.insert(entry));
		return entry;
	}

	@Override
	public Object call(Object o) {
		return createBalance((BalanceDao) o);
	}
}
