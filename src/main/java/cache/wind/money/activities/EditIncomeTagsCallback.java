/*
 * Hands the final tag array to the income activity in a fixed order: completion setup first, then
 * selection setup, then selecting the tags by name.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class EditIncomeTagsCallback implements rx.functions.Action1
{
	final EditIncomeTagsObserver parent;

	EditIncomeTagsCallback(EditIncomeTagsObserver parent)
	{
		this.parent = parent;
	}

	@Override
	public void call(Object o)
	{
		applyTags((Tag[]) o);
	}

	public void applyTags(Tag[] tags)
	{
		this.parent.parent.activity.setupTagCompletion(tags);
		this.parent.parent.activity.setupTagSelection(tags);
		this.parent.parent.activity.selectTagsByNames(tags);
	}
}
