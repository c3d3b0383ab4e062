package cache.wind.money.activities;

import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.ResultMapper;

import java.util.ArrayList;
import java.util.List;

class TagGroupQueryFunction implements ResultMapper {
    final ExpenseTagsConsumer parent;
    final List tagGroup;

    TagGroupQueryFunction(ExpenseTagsConsumer parent, List tagGroupId) {
        this.parent = parent;
        this.tagGroup = tagGroupId;
    }

    @Override
    public Object map(Object o) {
        return queryTagsByGroup((TagDao) o);
    }

    public List queryTagsByGroup(TagDao dao) {
        List list;
        if (tagGroup != null && !tagGroup.isEmpty()) {
            a.a.a.c.k builder = dao.t();
            builder.a(TagJoin.class, TagJoinDao.Properties.TagId).a(TagJoinDao.Properties.TagGroupId.a(tagGroup));
            list = builder.a(TagDao.Properties.Type.a(Integer.valueOf(TagType.EXPENSE.ordinal())), new a.a.a.c.m[0]).b(TagDao.Properties.Date).c();
        } else {
            list = new ArrayList(0);
        }
        return list;
    }
}
