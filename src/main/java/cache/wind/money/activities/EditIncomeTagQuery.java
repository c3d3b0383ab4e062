package cache.wind.money.activities;

import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;

import java.util.ArrayList;
import java.util.List;

class EditIncomeTagQuery implements rx.functions.Func1
{
	final EditIncomeTagsLoader parent;
	final List groupIds;

	EditIncomeTagQuery(EditIncomeTagsLoader parent, List groupIds)
	{
		this.parent = parent;
		this.groupIds = groupIds;
	}

	@Override
	public Object call(Object o)
	{
		return queryTagsByGroup((TagDao) o);
	}

	public List queryTagsByGroup(TagDao tagDao)
	{
		if (this.groupIds == null || this.groupIds.isEmpty())
			return new ArrayList(0);

		de.greenrobot.dao.query.QueryBuilder query = tagDao.queryBuilder();
		query.join(TagJoin.class, TagJoinDao.Properties.TagId)
						.where(TagJoinDao.Properties.TagGroupId.in(groupIds));

		return query.where(TagDao.Properties.Type.eq(TagType.INCOME.ordinal()))
						.orderDesc(TagDao.Properties.Date)
						.list();
	}
}
