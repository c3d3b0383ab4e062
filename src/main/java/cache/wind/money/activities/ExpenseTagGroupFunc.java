/*
 * Finds or creates the expense tag group for a list of saved tags, links each tag to that group,
 * and emits the group. A group is identified by its type plus a name built from the tag ids, so
 * the same ids in the same order always map to one row.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagGroup;
import cache.wind.money.daos.TagGroupDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.DatabaseManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ExpenseTagGroupFunc implements rx.functions.Func1
{
	final BaseActivity activity;

	ExpenseTagGroupFunc(BaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public Object call(Object o)
	{
		return saveTagGroup((List) o);
	}

	public rx.Observable saveTagGroup(List allTags)
	{
		// Each tag must already carry an id, and the ids are copied in list order.
		long[] tagIds = new long[allTags.size()];

		for (int i = 0, size = allTags.size(); i < size; i++)
		{
			Tag tag = (Tag) allTags.get(i);
			tagIds[i] = tag.getId();
		}

		TagGroup tagGroup = new TagGroup();
		tagGroup.setType(TagType.EXPENSE.ordinal());
		// Example: ids 4 and 9 give the name "[4, 9]". Order matters, so the ids 9 and 4 make a
		// different group.
		tagGroup.setName(Arrays.toString(tagIds));

		try
		{
			DatabaseManager manager = DatabaseManager.getInstance();

			TagGroupDao tagGroupDao = manager.getDaoSession().getTagGroupDao();
			List<TagGroup> existingGroups = tagGroupDao.queryBuilder()
							.where(TagGroupDao.Properties.Type.eq(tagGroup.getType()), TagGroupDao.Properties.Name.eq(tagGroup.getName()))
							.list();

			// When a matching row exists, it replaces the unsaved object, so its id is used.
			// Otherwise the new group's id comes from the insert.
			if (existingGroups.size() > 0)
				tagGroup = existingGroups.get(0);
			else
				tagGroup.setId(tagGroupDao.insert(tagGroup));

			TagJoinDao joinDao = manager.getDaoSession().getTagJoinDao();
			List<TagJoin> joins = new ArrayList<>();
			for (Tag tag : (List<Tag>) allTags)
			{
				// A tag-group pair that is already stored is skipped, so saving the same group
				// again adds no duplicate join rows.
				long joinCount = joinDao.queryBuilder()
								.where(TagJoinDao.Properties.TagId.eq(tag.getId()), TagJoinDao.Properties.TagGroupId.eq(tagGroup.getId()))
								.count();
				if (joinCount == 0)
				{
					TagJoin join = new TagJoin();
					join.setTagId(tag.getId());
					join.setTagGroupId(tagGroup.getId());
					joins.add(join);
				}
			}
			// New joins are written in one transaction, and the write is skipped when there are
			// none.
			if (!joins.isEmpty())
				joinDao.insertInTx(joins);

			return rx.Observable.just(tagGroup);
		}
		catch (InterruptedException e)
		{
			return rx.Observable.error(e);
		}
	}
}
