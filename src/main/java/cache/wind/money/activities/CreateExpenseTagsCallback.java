package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.utils.FileConsumer;

class CreateExpenseTagsCallback implements FileConsumer {
    final BalanceLoadErrorAction parent;

    CreateExpenseTagsCallback(BalanceLoadErrorAction parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Object o) {
        applyTags((Tag[]) o);
    }

    public void applyTags(Tag[] tags) {
        parent.activity.populateTagsSelection(tags);
        parent.activity.populateTagsCompletion(tags);
    }
}
