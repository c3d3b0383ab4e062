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
        EditExpenseActivity.access$2400(owner.owner.activity, tags);
        EditExpenseActivity.access$2500(owner.owner.activity, tags);

        EditExpenseActivity.access$2600(owner.owner.activity, tags);
    }
}
