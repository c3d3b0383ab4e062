/*
 * Makes sure every given tag exists as an income tag in the database and emits the tags one by
 * one. Each tag is matched by name among income-typed rows and is inserted or refreshed.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.DatabaseManager;

import java.util.Date;
import java.util.List;

class EditIncomeTagUpsertFunc implements rx.functions.Func1 {
    final EditIncomeActivity activity;

    EditIncomeTagUpsertFunc(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return upsertTags((List) o);
    }

    public rx.Observable upsertTags(List tags) {
        try {
            TagDao tagDao = DatabaseManager.getInstance().getDaoSession().getTagDao();
            for (Tag tag : (List<Tag>) tags) {
                // Only tags with the INCOME type ordinal match, so a tag of the same name under
                // another type leads to a new row.
                Tag existingTag = tagDao.queryBuilder().where(TagDao.Properties.Name.eq(tag.getName()), TagDao.Properties.Type.eq(TagType.INCOME.ordinal())).unique();
                if (existingTag == null) {
                    tag.setType(TagType.INCOME.ordinal());
                    tag.setDate(new Date());
                    // The insert returns the new row id, which is stored back so that later steps
                    // see a persisted tag.
                    tag.setId(tagDao.insert(tag));
                } else {
                    // An existing tag only gets a new date. Its stored id and date are then copied
                    // into the incoming tag object, which stands in for it downstream.
                    existingTag.setDate(new Date());
                    tagDao.update(existingTag);
                    tag.setDate(existingTag.getDate());
                    tag.setId(existingTag.getId());
                }
            }
            // The list elements were changed in place and are emitted one at a time.
            return rx.Observable.from(tags);
        } catch (InterruptedException e) {
            return rx.Observable.error(e);
        }
    }
}
