package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class AllocateIncomeTagComparator implements c.c.g {
    final AllocateIncomeActivity activity;

    AllocateIncomeTagComparator(AllocateIncomeActivity activity) {
        this.activity = activity;
    }

    public Integer compareTags(Tag tagDao, Tag tagDao2) {
        return tagDao.getId().compareTo(tagDao2.getId());
    }

    @Override
    public Object a(Object first, Object second) {
        return compareTags((Tag) first, (Tag) second);
    }
}
