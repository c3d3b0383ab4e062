/*
 * Loads income tags linked to the given tag group ids, newest date first, as an RxJava function
 * over a TagDao.
 */
package cache.wind.money.activities;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;

import java.util.ArrayList;
import java.util.List;

class CreateIncomeTagQuery implements rx.functions.Func1
{
	final CreateIncomeTagsLoader parent;
	final List tagGroupIds;

	CreateIncomeTagQuery( CreateIncomeTagsLoader parent , List tagGroupIds )
    {
		this.parent = parent;
		this.tagGroupIds = tagGroupIds;
	}

	@Override
	public Object call( Object o )
	{
		return queryTagsByGroup( (TagDao) o );
	}

	public List queryTagsByGroup( TagDao tagDao )
	{
		final List list;
		
		// A null or empty id list returns an empty list without querying, so no IN clause with
		// zero values is ever built.
		if ( tagGroupIds == null || tagGroupIds.isEmpty() )
			list = new ArrayList( 0 );
		else
		{
			final QueryBuilder query = tagDao.queryBuilder();
			// Joins TagJoin rows on their TagId and keeps only those whose TagGroupId is among the
			// given ids.
			query.join( TagJoin.class , TagJoinDao.Properties.TagId )
				 .where( TagJoinDao.Properties.TagGroupId.in( tagGroupIds ) );

			// The type column is compared with the enum ordinal, so reordering TagType constants
			// changes which tags match.
			final WhereCondition where = TagDao.Properties.Type.eq( TagType.INCOME.ordinal() );
			
			list = query.where( where ).orderDesc( TagDao.Properties.Date ).list();
		}
		
		return list;
	}
}
