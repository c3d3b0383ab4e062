package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.DatabaseManager;

import java.util.Date;
import java.util.List;

class IncomeTagSaveFunction implements c.c.f {
    final AllocateIncomeActivity activity;

    IncomeTagSaveFunction(AllocateIncomeActivity activity) {
        this.activity = activity;
    }

    public c.c_2 saveTags(List tags) {
        c.c_2 result;
        try {
            TagDao tagDao = DatabaseManager.getInstance().getDaoSession().getTagDao();
            for (Tag tag : (List<Tag>) tags) {
                Tag query = (Tag) tagDao.t().a(TagDao.Properties.Name.a(tag.getName()), new a.a.a.c.m[]{TagDao.Properties.Type.a(TagType.INCOME.ordinal())}).d();
                if (query == null) {
                    tag.setType(TagType.INCOME.ordinal());
                    tag.setDate(new Date());
                    tag.setId(tagDao.c(tag));
                } else {
                    query.setDate(new Date());
                    tagDao.g(query);
                    tag.setDate(query.getDate());
                    tag.setId(query.getId());
                }
            }
            result = c.c_2.a(tags);
        } catch (InterruptedException e) {
            result = c.c_2.a(e);
        }
        return result;
    }

    @Override
    public Object a(Object o) {
        return saveTags((List) o);
    }
}
