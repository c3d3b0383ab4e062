package cache.wind.money.fragments;

import a.a.a.c.k;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.utils.ResultMapper;

import java.util.ArrayList;
import java.util.List;

class TagJoinQuery implements ResultMapper {
    final TagLoadAction parent; final List ids;
    TagJoinQuery(TagLoadAction parent, List ids) { this.parent = parent; this.ids = ids; }
    @Override
    public Object map(Object param1) { return query((TagDao) param1); }

    public List<Tag> query(TagDao param1) {
        if (ids == null || ids.isEmpty())
            return new ArrayList<>();
        k qb = param1.t();
        qb.a(TagJoin.class, TagJoinDao.Properties.TagId)
                .a(TagJoinDao.Properties.TagGroupId.a(ids));
        return qb.a(TagDao.Properties.Type.a(parent.type.ordinal()))
                .b(TagDao.Properties.Date).c();
    }
}
