/*
 * Hands the finished tag array to the activity, first to set up tag selection and then tag
 * completion, reaching it through the observer and loader.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class CreateIncomeTagsCallback implements rx.functions.Action1
{
	final CreateIncomeTagsObserver parent;

	CreateIncomeTagsCallback( CreateIncomeTagsObserver parent )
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
		parent.parent.activity.setupTagSelection( tags );
		parent.parent.activity.setupTagCompletion( tags );
	}
}
