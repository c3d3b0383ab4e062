package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class CreateIncomeTagsSubscriber implements rx.functions.Action1
{
	final CreateIncomeTagsObserver parent;

	CreateIncomeTagsSubscriber( CreateIncomeTagsObserver parent )
    {
		this.parent = parent;
	}

	@Override
	public void call( Object o )
	{
		applyTags( (Tag []) o );
	}

	public void applyTags( Tag [] tags )
	{
		parent.parent.activity.setupSelectedTags( tags );
		parent.parent.activity.setupTagAdapter( tags );
	}
}
