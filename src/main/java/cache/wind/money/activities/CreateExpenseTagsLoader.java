/*
 * Given tag group ids, starts a database load of Tag entities. CreateExpenseTagQuery runs the
 * lookup and CreateExpenseTagsCallback passes the results to the activity.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class CreateExpenseTagsLoader implements rx.functions.Action1 {
    final CreateExpenseActivity activity;

    CreateExpenseTagsLoader(CreateExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        loadTags((List) o);
    }

    public void loadTags(List tagGroupIds) {
        DatabaseManager.loadEntities(activity, Tag.class, new CreateExpenseTagQuery(this, tagGroupIds), new CreateExpenseTagsCallback(this));
    }
}
