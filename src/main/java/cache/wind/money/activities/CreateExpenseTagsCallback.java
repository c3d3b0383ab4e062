/*
 * Hands the loaded tags to the create-expense screen, setting up tag selection and then
 * autocompletion with the same array.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class CreateExpenseTagsCallback implements rx.functions.Action1 {
    final CreateExpenseTagsLoader parent;

    CreateExpenseTagsCallback(CreateExpenseTagsLoader parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        applyTags((Tag[]) o);
    }

    public void applyTags(Tag[] tags) {
        parent.activity.setupTagSelection(tags);
        parent.activity.setupTagCompletion(tags);
    }
}
