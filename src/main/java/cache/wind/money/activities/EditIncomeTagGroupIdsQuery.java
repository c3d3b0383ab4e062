/*
 * Reads every balance that matches the DAO's income condition and returns the tag group ids those
 * balances use, each listed once in first-seen order.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.ArrayList;
import java.util.List;

class EditIncomeTagGroupIdsQuery implements rx.functions.Func1
{
	final EditIncomeActivity activity;

	EditIncomeTagGroupIdsQuery(EditIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public Object call(Object o)
	{
		return queryTagGroupIds((BalanceDao) o);
	}

	public List queryTagGroupIds(BalanceDao balanceDao)
	{
		// Collects the distinct tag group ids of the matching balances
		List<Balance> balances = balanceDao.queryBuilder().where(balanceDao.incomeCondition(), new de.greenrobot.dao.query.WhereCondition[0]).list();
		List tagGroupIds = new ArrayList();
		// Example: balances in groups 3, 5 and 3 give [3, 5]. A null group id is kept as a single
		// entry too.
		for (Balance balance : balances)
			if (!tagGroupIds.contains(balance.getTagGroupId()))
				tagGroupIds.add(balance.getTagGroupId());
		return tagGroupIds;
	}
}
