/*
 * Returns a copy of a tag list sorted by date ascending, leaving the input list unchanged.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class CreateExpenseTagDateSorter implements rx.functions.Func1, Comparator<Tag> {
    final CreateExpenseActivity activity;

    CreateExpenseTagDateSorter(CreateExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return sortByDate((List) o);
    }

    public List sortByDate(List tags) {
        List<Tag> sortedTags = new ArrayList<>((List<Tag>) tags);
        Collections.sort(sortedTags, this);
        return sortedTags;
    }

    @Override
    public int compare(Tag tag1, Tag tag2) {
        // Tags without a date sort first. Two undated tags compare equal, so Collections.sort,
        // being stable, keeps them in their given order.
        if (tag1.getDate() == null)
            return tag2.getDate() == null ? 0 : -1;
        if (tag2.getDate() == null)
            return 1;
        return tag1.getDate().compareTo(tag2.getDate());
    }
}
