package cache.wind.money.activities;

import a.a.a.c.k;
import a.a.a.c.m;

import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.ResultMapper;

import java.util.ArrayList;
import java.util.List;

class CreateIncomeTagQuery implements ResultMapper
{
	final CreateIncomeTagsCallback parent;
	final List tags;

	CreateIncomeTagQuery( CreateIncomeTagsCallback parent , List tags )
    {
		this.parent = parent;
		this.tags = tags;
	}

	@Override
	public Object map( Object o )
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
			final k query = tagDao.t();
			query.a( TagJoin.class , TagJoinDao.Properties.TagId )
				 .a( TagJoinDao.Properties.TagGroupId.a( tags ) );

			final m where = TagDao.Properties.Type.a( TagType.INCOME.ordinal() );
			
			list = query.a( where ).b( TagDao.Properties.Date ).c();
		}
		
		return list;
	}
}
