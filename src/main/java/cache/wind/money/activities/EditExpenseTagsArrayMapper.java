/*
 * Turns a tag list into an array with duplicates removed, keeping the order in which each tag
 * first appears.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

import java.util.ArrayList;
import java.util.List;

class EditExpenseTagsArrayMapper implements rx.functions.Func1 {
    final EditExpenseTagsObserver owner;

    EditExpenseTagsArrayMapper(EditExpenseTagsObserver owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return toDistinctArray((List) o);
    }

    @SuppressWarnings("unchecked")
    public Tag[] toDistinctArray(List tags) {
        Tag[] tagSuggestions;
        // Null or empty input gives an empty array, never null, so the next step can use the
        // result directly.
        if (tags == null || tags.isEmpty()) {
            tagSuggestions = new Tag[]{};
        } else {
            List uniqueTags = new ArrayList();
            for (Tag tag : (List<Tag>) tags) {
                // contains relies on Tag.equals, so whether two rows for the same tag count as
                // duplicates depends on how Tag defines equality.
                if (!uniqueTags.contains(tag)) {
                    uniqueTags.add(tag);
                }
            }
            tagSuggestions = (Tag[]) uniqueTags.toArray(new Tag[uniqueTags.size()]);
        }
        return tagSuggestions;
    }
}
