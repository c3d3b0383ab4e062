package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.FileConsumer;

import java.util.List;

class ExpenseTagsConsumer implements FileConsumer {
    final EditExpenseActivity activity;

    ExpenseTagsConsumer(EditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        loadExpenseTags((List) o);
    }

    public void loadExpenseTags(List tagGroup) {
        DatabaseManager.loadEntities(activity, Tag.class, new TagGroupQueryFunction(this, tagGroup), new ExpenseTagsSetupConsumer(this));
    }
}
