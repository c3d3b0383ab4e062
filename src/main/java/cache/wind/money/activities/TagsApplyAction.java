package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class TagsApplyAction implements rx.functions.Action1
{
	final TagsProcessAction parent;

	TagsApplyAction(TagsProcessAction parent)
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
		EditIncomeActivity.callSetupTagCompletion(this.parent.parent.activity, tags);
		EditIncomeActivity.callSetupSelectedTags(this.parent.parent.activity, tags);
		EditIncomeActivity.callSelectTagsByNames(this.parent.parent.activity, tags);
	}
}
