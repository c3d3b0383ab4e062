/*
 * Rx mapping step that removes repeated tags and keeps first occurrences in their original order,
 * using Tag.equals through List.contains. Null or empty input returns null, not an empty list.
 * Each contains call scans the result list, so the cost grows with the square of the list size.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Tag;

import java.util.ArrayList;
import java.util.List;

class TagDeduplicator implements rx.functions.Func1 {

    final TagRefreshAction owner;

    TagDeduplicator(final TagRefreshAction owner) {
        this.owner = owner;
    }

    @Override
    public Object call(final Object value) {
        return this.deduplicate(((List)value));
    }

    public List deduplicate(final List tags) {
        List result = null;
        if (tags != null && !tags.isEmpty()) {
            result = new ArrayList();
            for (Tag tag : (List<Tag>) tags) {
                if (!result.contains(tag)) {
                    result.add(tag);
                }
            }
        }
        return result;
    }
}
