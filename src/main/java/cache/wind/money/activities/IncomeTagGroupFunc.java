/*
 * Finds or creates the income tag group for a list of tags, links each tag to it, and emits the
 * group as a one-item observable. The group's name is the tag ids, in list order, as text. That
 * name plus the income type is the lookup key. Join rows are inserted only for tag-group pairs
 * that are not already stored. An InterruptedException raised inside the database work becomes an
 * error observable instead.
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

class IncomeTagGroupFunc implements rx.functions.Func1<List<Tag>, rx.Observable> {
    final BaseActivity activity;

    IncomeTagGroupFunc(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public rx.Observable call(List<Tag> tags) {
        long[] tagIds = new long[tags.size()];
        for (int i = 0, length = tags.size(); i < length; i++) {
            tagIds[i] = tags.get(i).getId();
        }
        TagGroup tagGroup = new TagGroup();
        tagGroup.setType(TagType.INCOME.ordinal());
        // Example: tags with ids 3 and 7 give the name "[3, 7]", while the order 7, 3 gives "[7,
        // 3]", which is a different group. An empty list gives "[]".
        tagGroup.setName(Arrays.toString(tagIds));
        try {
            DatabaseManager databaseManager = DatabaseManager.getInstance();
            TagGroupDao tagGroupDao = databaseManager.getDaoSession().getTagGroupDao();
            List<TagGroup> existingGroups = tagGroupDao.queryBuilder()
                    .where(TagGroupDao.Properties.Type.eq(tagGroup.getType()),
                            TagGroupDao.Properties.Name.eq(tagGroup.getName()))
                    .list();
            // If several groups match, the first one listed is reused and no new row is inserted.
            if (existingGroups.size() > 0) {
                // Found a tag-group in the database.
                tagGroup = existingGroups.get(0);
            } else {
                tagGroup.setId(tagGroupDao.insert(tagGroup));
            }
            TagJoinDao tagJoinDao = databaseManager.getDaoSession().getTagJoinDao();
            List<TagJoin> toJoin = new ArrayList<>();
            for (Tag tag : tags) {
                // A join row is queued only when no row yet links this tag to this group.
                if (tagJoinDao.queryBuilder().where(TagJoinDao.Properties.TagId.eq(tag.getId()),
                        TagJoinDao.Properties.TagGroupId.eq(tagGroup.getId())).count() == 0) {
                    TagJoin tagJoin = new TagJoin();
                    tagJoin.setTagId(tag.getId());
                    tagJoin.setTagGroupId(tagGroup.getId());
                    toJoin.add(tagJoin);
                }
            }
            // All new joins are written in one transaction, and the write is skipped when every
            // pair already exists.
            if (!toJoin.isEmpty()) {
                tagJoinDao.insertInTx(toJoin);
            }
            return rx.Observable.just(tagGroup);
        } catch (InterruptedException ex) {
            return rx.Observable.error(ex);
        }
    }
}
