/*
 * Maps a BalanceDao to the distinct tag group ids found on expense balances, as an RxJava function
 * with untyped input and output.
 */
package cache.wind.money.activities;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.ArrayList;
import java.util.List;

class CreateExpenseTagGroupIdsQuery implements rx.functions.Func1
{
	final CreateExpenseActivity activity;

	CreateExpenseTagGroupIdsQuery(CreateExpenseActivity activity)
    {
        this.activity = activity;
	}

	@Override
	public Object call(Object o) {
		return queryTagGroupIds((BalanceDao) o);
	}

	public List queryTagGroupIds(BalanceDao dao) {
		final QueryBuilder query = dao.queryBuilder();
		
		// The empty WhereCondition array fills the varargs of where, so only the DAO's expense
		// condition filters rows.
		final List balances = query.where(dao.expenseCondition(), new WhereCondition [0]).list();
		final List tagGroupIds = new ArrayList();

		// Collect each distinct tag group id once
		for ( final Balance balance : (List<Balance>) balances )
		{
			final Object id = balance.getTagGroupId();
			
			// ArrayList.contains is a linear scan and ids keep first-seen order: ids 3, 5, 3 yield
			// the list 3, 5.
			if ( !tagGroupIds.contains( id ) )
				tagGroupIds.add( id );
		}
		
		return tagGroupIds;
	}
}
