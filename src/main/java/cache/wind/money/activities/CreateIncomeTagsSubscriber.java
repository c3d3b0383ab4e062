package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class CreateIncomeTagsSubscriber implements c.c.b_2
{
	final CreateIncomeTagsObserver parent;

	CreateIncomeTagsSubscriber( CreateIncomeTagsObserver parent )
    {
		this.parent = parent;
	}

	@Override
	public void a( Object o )
	{
		applyTags( (Tag []) o );
	}

	public void applyTags( Tag [] tags )
	{
		parent.parent.activity.setupSelectedTags( tags );
		parent.parent.activity.setupTagAdapter( tags );
	}
}
