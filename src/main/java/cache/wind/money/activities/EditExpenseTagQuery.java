/*
 * Loads the expense tags that belong to any of the given tag groups, newest first. It joins the
 * tag-join table on its tag id against each tag's primary key.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;

import java.util.ArrayList;
import java.util.List;

class EditExpenseTagQuery implements rx.functions.Func1 {
    final EditExpenseTagsLoader parent;
    final List tagGroupIds;

    EditExpenseTagQuery(EditExpenseTagsLoader parent, List tagGroupIds) {
        this.parent = parent;
        this.tagGroupIds = tagGroupIds;
    }

    @Override
    public Object call(Object o) {
        return queryTagsByGroup((TagDao) o);
    }

    public List queryTagsByGroup(TagDao dao) {
        List list;
        // With no group ids, no query runs and an empty list is returned.
        if (tagGroupIds != null && !tagGroupIds.isEmpty()) {
            de.greenrobot.dao.query.QueryBuilder builder = dao.queryBuilder();
            // A tag linked to several of the wanted groups can match once per link, so the result
            // may hold repeats.
            builder.join(TagJoin.class, TagJoinDao.Properties.TagId).where(TagJoinDao.Properties.TagGroupId.in(tagGroupIds));
            list = builder.where(TagDao.Properties.Type.eq(TagType.EXPENSE.ordinal()), new de.greenrobot.dao.query.WhereCondition[0]).orderDesc(TagDao.Properties.Date).list();
        } else {
            list = new ArrayList(0);
        }
        return list;
    }
}
