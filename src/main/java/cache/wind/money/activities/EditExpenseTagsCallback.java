/*
 * Passes the array of distinct tags to the expense activity, which sets up tag completion and then
 * tag selection before selecting tags by name from the same array.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class EditExpenseTagsCallback implements rx.functions.Action1 {
    final EditExpenseTagsObserver owner;

    EditExpenseTagsCallback(EditExpenseTagsObserver owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        applyTags((Tag[]) o);
    }

    public void applyTags(Tag[] tags) {
        owner.owner.activity.setupTagCompletion(tags);
        owner.owner.activity.setupTagSelection(tags);

        owner.owner.activity.selectTagsByNames(tags);
    }
}
