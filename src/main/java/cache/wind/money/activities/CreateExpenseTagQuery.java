/*
 * Loads the EXPENSE tags linked through TagJoin rows to any of the given tag group ids, newest
 * first, with duplicates removed. A null or empty id list returns an empty array without querying.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;

import java.util.ArrayList;
import java.util.List;

class CreateExpenseTagQuery implements rx.functions.Func1 {
    final CreateExpenseTagsLoader parent;
    final List tagGroupIds;

    CreateExpenseTagQuery(CreateExpenseTagsLoader parent, List tagGroupIds) {
        this.parent = parent;
        this.tagGroupIds = tagGroupIds;
    }

    @Override
    public Object call(Object o) {
        return queryTagsByGroup((TagDao) o);
    }

    public Tag[] queryTagsByGroup(TagDao dao) {
        if (tagGroupIds == null || tagGroupIds.isEmpty()) {
            return new Tag[0];
        }
        de.greenrobot.dao.query.QueryBuilder builder = dao.queryBuilder();
        // A tag linked to several of the groups matches once per link, so the same tag can come
        // back more than once.
        builder.join(TagJoin.class, TagJoinDao.Properties.TagId).where(TagJoinDao.Properties.TagGroupId.in(tagGroupIds));
        List<Tag> tags = builder.where(TagDao.Properties.Type.eq(TagType.EXPENSE.ordinal())).orderDesc(TagDao.Properties.Date).list();
        List<Tag> uniqueTags = new ArrayList<>();
        // Deduplication uses List.contains, so it depends on Tag.equals. It keeps the first
        // occurrence and preserves the date order.
        for (Tag tag : tags) {
            if (!uniqueTags.contains(tag)) {
                uniqueTags.add(tag);
            }
        }
        return uniqueTags.toArray(new Tag[uniqueTags.size()]);
    }
}
