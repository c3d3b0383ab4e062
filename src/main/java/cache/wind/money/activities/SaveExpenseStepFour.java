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

class SaveExpenseStepFour implements rx.functions.Func1 {
    final CreateExpenseActivity activity;

    SaveExpenseStepFour(CreateExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return saveTagGroup((List) o);
    }

    public TagGroup saveTagGroup(List tags) {
        long[] tagIds = new long[tags.size()];
        for (int i = 0, size = tags.size(); i < size; i++) {
            tagIds[i] = ((Tag) tags.get(i)).getId();
        }

        TagGroup tagGroup = new TagGroup();
        tagGroup.setType(TagType.EXPENSE.ordinal());
        tagGroup.setName(Arrays.toString(tagIds));

        try {
            DatabaseManager manager = DatabaseManager.getInstance();

            TagGroupDao tagGroupDao = manager.getDaoSession().getTagGroupDao();
            List<TagGroup> existingGroups = tagGroupDao.queryBuilder()
                    .where(TagGroupDao.Properties.Type.eq(tagGroup.getType()), TagGroupDao.Properties.Name.eq(tagGroup.getName()))
                    .list();
            if (existingGroups.size() > 0) {
                tagGroup = existingGroups.get(0);
            } else {
                tagGroup.setId(tagGroupDao.insert(tagGroup));
            }

            TagJoinDao joinDao = manager.getDaoSession().getTagJoinDao();
            List<TagJoin> joins = new ArrayList<>();
            for (Tag tag : (List<Tag>) tags) {
                if (joinDao.queryBuilder().where(TagJoinDao.Properties.TagId.eq(tag.getId()), TagJoinDao.Properties.TagGroupId.eq(tagGroup.getId())).count() == 0) {
                    TagJoin join = new TagJoin();
                    join.setTagId(tag.getId());
                    join.setTagGroupId(tagGroup.getId());
                    joins.add(join);
                }
            }
            if (!joins.isEmpty()) {
                joinDao.insertInTx(joins);
            }
            return tagGroup;
        } catch (InterruptedException e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }
}
