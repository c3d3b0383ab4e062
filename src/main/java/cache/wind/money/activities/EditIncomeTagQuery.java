/*
 * Given a list of tag group ids, loads the income-type tags joined to any of those groups, with
 * the newest date first.
 */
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
	final List tagGroupIds;

	EditIncomeTagQuery(EditIncomeTagsLoader parent, List tagGroupIds)
	{
		this.parent = parent;
		this.tagGroupIds = tagGroupIds;
	}

	@Override
	public Object call(Object o)
	{
		return queryTagsByGroup((TagDao) o);
	}

	public List queryTagsByGroup(TagDao tagDao)
	{
		// No ids means no tags, and this return also avoids building an IN clause from an empty
		// list.
		if (this.tagGroupIds == null || this.tagGroupIds.isEmpty())
			return new ArrayList(0);

		de.greenrobot.dao.query.QueryBuilder query = tagDao.queryBuilder();
		// A tag linked to several of the listed groups can come back once per join row. The array
		// mapper later removes these repeats.
		query.join(TagJoin.class, TagJoinDao.Properties.TagId)
						.where(TagJoinDao.Properties.TagGroupId.in(tagGroupIds));

		return query.where(TagDao.Properties.Type.eq(TagType.INCOME.ordinal()))
						.orderDesc(TagDao.Properties.Date)
						.list();
	}
}
