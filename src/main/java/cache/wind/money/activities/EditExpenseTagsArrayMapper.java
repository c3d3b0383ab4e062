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
    public Tag[] toDistinctArray(List param1) {
        Tag[] tagSuggestions;
        if (param1 == null || param1.isEmpty()) {
            tagSuggestions = new Tag[]{};
        } else {
            List tagNames = new ArrayList();
            for (Tag tag : (List<Tag>) param1) {
                if (!tagNames.contains(tag)) {
                    tagNames.add(tag);
                }
            }
            tagSuggestions = (Tag[]) tagNames.toArray(new Tag[tagNames.size()]);
        }
        return tagSuggestions;
    }
}
