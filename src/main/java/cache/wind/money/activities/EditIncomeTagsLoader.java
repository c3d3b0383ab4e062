/*
 * Receives the income tag group ids and loads tags through the database manager's loadEntities. It
 * queries with those ids and hands the results to the tags observer.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class EditIncomeTagsLoader implements rx.functions.Action1
{
	final EditIncomeActivity activity;

	EditIncomeTagsLoader(EditIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		loadTags((List) o);
	}

	public void loadTags(List tagGroupIds)
	{
		DatabaseManager.loadEntities(this.activity, Tag.class, new EditIncomeTagQuery(this, tagGroupIds), new EditIncomeTagsObserver(this));
	}
}
