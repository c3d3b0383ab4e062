/*
 * Returns a copy of a tag list sorted by ascending id, leaving the input list unchanged.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class CreateExpenseTagIdSorter implements rx.functions.Func1, Comparator<Tag> {
    final CreateExpenseActivity activity;

    CreateExpenseTagIdSorter(CreateExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return sortById((List) o);
    }

    public List sortById(List tags) {
        List<Tag> sortedTags = new ArrayList<>((List<Tag>) tags);
        Collections.sort(sortedTags, this);
        return sortedTags;
    }

    @Override
    public int compare(Tag tag1, Tag tag2) {
        // Every tag needs a non-null id, otherwise compareTo throws a NullPointerException.
        return tag1.getId().compareTo(tag2.getId());
    }
}
