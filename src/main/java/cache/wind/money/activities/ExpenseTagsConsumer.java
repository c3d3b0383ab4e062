package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class ExpenseTagsConsumer implements rx.functions.Action1 {
    final EditExpenseActivity activity;

    ExpenseTagsConsumer(EditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        loadExpenseTags((List) o);
    }

    public void loadExpenseTags(List tagGroup) {
        DatabaseManager.loadEntities(activity, Tag.class, new TagGroupQueryFunction(this, tagGroup), new ExpenseTagsSetupConsumer(this));
    }
}
