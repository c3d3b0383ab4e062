package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.FileConsumer;

import java.util.List;

class TagsLoadAction implements FileConsumer
{
	final EditIncomeActivity activity;

	TagsLoadAction(EditIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void accept(Object o)
	{
		loadTags((List) o);
	}

	public void loadTags(List labels)
	{
		DatabaseManager.loadEntities(this.activity, Tag.class, new TagQueryFunc(this, labels), new TagsProcessAction(this));
	}
}
