package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class ExpenseTagsApplyConsumer implements rx.functions.Action1 {
    final ExpenseTagsSetupConsumer owner;

    ExpenseTagsApplyConsumer(ExpenseTagsSetupConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        applyTags((Tag[]) o);
    }

    public void applyTags(Tag[] tags) {
        owner.owner.activity.setTagsAdapter(tags);
        owner.owner.activity.showSelectedTags(tags);

        owner.owner.activity.selectNoteTags(tags);
    }
}
