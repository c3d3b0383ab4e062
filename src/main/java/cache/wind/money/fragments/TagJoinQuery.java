/*
 * Rx function that takes a TagDao and returns tags of the loading action's type that are linked
 * through TagJoin rows to any of the given tag-group ids, newest first by date.
 */
package cache.wind.money.fragments;

import de.greenrobot.dao.query.QueryBuilder;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;

import java.util.ArrayList;
import java.util.List;

class TagJoinQuery implements rx.functions.Func1 {
    final TagLoadAction parent; final List ids;
    TagJoinQuery(TagLoadAction parent, List ids) { this.parent = parent; this.ids = ids; }
    @Override
    public Object call(Object dao) { return query((TagDao) dao); }

    public List<Tag> query(TagDao dao) {
        // A null or empty id list returns an empty list at once, without building an IN clause
        // that has no values.
        if (ids == null || ids.isEmpty())
            return new ArrayList<>();
        QueryBuilder qb = dao.queryBuilder();
        qb.join(TagJoin.class, TagJoinDao.Properties.TagId)
                .where(TagJoinDao.Properties.TagGroupId.in(ids));
        // This condition is ANDed with the join condition, so a tag must match both a group id and
        // the type ordinal; a tag linked to several of the groups can come back once per link.
        return qb.where(TagDao.Properties.Type.eq(parent.type.ordinal()))
                .orderDesc(TagDao.Properties.Date).list();
    }
}
