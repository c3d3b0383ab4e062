/*
 * Orders two tags by id for RxJava's untyped two-argument function, returning the Integer from
 * compareTo, which is negative when the first id is smaller.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class AllocateIncomeTagIdComparator implements rx.functions.Func2 {
    final AllocateIncomeActivity activity;

    AllocateIncomeTagIdComparator(AllocateIncomeActivity activity) {
        this.activity = activity;
    }

    public Integer compareIds(Tag tag1, Tag tag2) {
        return tag1.getId().compareTo(tag2.getId());
    }

    @Override
    public Object call(Object first, Object second) {
        return compareIds((Tag) first, (Tag) second);
    }
}
