package cache.wind.money.activities;

import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.ResultMapper;

import java.util.ArrayList;
import java.util.List;

class TagQueryFunc implements ResultMapper
{
	final TagsLoadAction parent;
	final List groupIds;

	TagQueryFunc(TagsLoadAction parent, List groupIds)
	{
		this.parent = parent;
		this.groupIds = groupIds;
	}

	@Override
	public Object call(Object o)
	{
		return queryTags((TagDao) o);
	}

	public List queryTags(TagDao tagDao)
	{
		if (this.groupIds == null || this.groupIds.isEmpty())
			return new ArrayList(0);

		a.a.a.c.k query = tagDao.t();
		query.a(TagJoin.class, TagJoinDao.Properties.TagId)
						.a(TagJoinDao.Properties.TagGroupId.a(groupIds));

		return query.a(TagDao.Properties.Type.a(TagType.INCOME.ordinal()))
						.b(TagDao.Properties.Date)
						.c();
	}
}
