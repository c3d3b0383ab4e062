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
	final List tags;

	CreateIncomeTagQuery( CreateIncomeTagsLoader parent , List tags )
    {
		this.parent = parent;
		this.tags = tags;
	}

	@Override
	public Object call( Object o )
	{
		return queryTagsByGroup( (TagDao) o );
	}

	public List queryTagsByGroup( TagDao tagDao )
	{
		final List list;
		
		if ( tags == null || tags.isEmpty() )
			list = new ArrayList( 0 );
		else
		{
			final QueryBuilder query = tagDao.queryBuilder();
			query.join( TagJoin.class , TagJoinDao.Properties.TagId )
				 .where( TagJoinDao.Properties.TagGroupId.in( tags ) );

			final WhereCondition where = TagDao.Properties.Type.eq( TagType.INCOME.ordinal() );
			
			list = query.where( where ).orderDesc( TagDao.Properties.Date ).list();
		}
		
		return list;
	}
}
