package cache.wind.money.activities;

import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.daos.TagType;

import java.util.ArrayList;
import java.util.List;

class EditExpenseTagQuery implements rx.functions.Func1 {
    final EditExpenseTagsLoader parent;
    final List tagGroup;

    EditExpenseTagQuery(EditExpenseTagsLoader parent, List tagGroupId) {
        this.parent = parent;
        this.tagGroup = tagGroupId;
    }

    @Override
    public Object call(Object o) {
        return queryTagsByGroup((TagDao) o);
    }

    public List queryTagsByGroup(TagDao dao) {
        List list;
        if (tagGroup != null && !tagGroup.isEmpty()) {
            de.greenrobot.dao.query.QueryBuilder builder = dao.queryBuilder();
            builder.join(TagJoin.class, TagJoinDao.Properties.TagId).where(TagJoinDao.Properties.TagGroupId.in(tagGroup));
            list = builder.where(TagDao.Properties.Type.eq(Integer.valueOf(TagType.EXPENSE.ordinal())), new de.greenrobot.dao.query.WhereCondition[0]).orderDesc(TagDao.Properties.Date).list();
        } else {
            list = new ArrayList(0);
        }
        return list;
    }
}
