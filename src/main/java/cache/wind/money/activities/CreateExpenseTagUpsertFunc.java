/*
 * Makes sure every tag in the list exists as an EXPENSE tag stamped with the current time. Tags
 * are matched by exact name among EXPENSE tags. The same list is returned with ids and dates
 * filled in.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.DatabaseManager;

import java.util.Date;
import java.util.List;

class CreateExpenseTagUpsertFunc implements rx.functions.Func1 {
    final CreateExpenseActivity activity;

    CreateExpenseTagUpsertFunc(CreateExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return upsertTags((List) o);
    }

    public List upsertTags(List tags) {
        try {
            TagDao dao = DatabaseManager.getInstance().getDaoSession().getTagDao();
            for (Tag tag : (List<Tag>) tags) {
                // unique() expects at most one EXPENSE tag with this name; if more match, it
                // throws.
                Tag existingTag = dao.queryBuilder().where(TagDao.Properties.Name.eq(tag.getName()), TagDao.Properties.Type.eq(TagType.EXPENSE.ordinal())).unique();
                if (existingTag == null) {
                    // A new tag gets its type, a fresh date and the row id returned by insert.
                    tag.setType(TagType.EXPENSE.ordinal());
                    tag.setDate(new Date());
                    tag.setId(dao.insert(tag));
                } else {
                    // An existing row gets a new date and is updated. The incoming object copies
                    // its id and date, so later steps see the stored values.
                    existingTag.setDate(new Date());
                    dao.update(existingTag);
                    tag.setDate(existingTag.getDate());
                    tag.setId(existingTag.getId());
                }
            }
            return tags;
        } catch (InterruptedException e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }
}
