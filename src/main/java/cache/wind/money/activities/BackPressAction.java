/*
 * Forwards each toolbar navigation click, delivered as an Rx event, to the owning activity's
 * back-press handling.
 */
package cache.wind.money.activities;

class BackPressAction
	implements rx.functions.Action1
{

	final BaseActivity activity;

	BackPressAction(BaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object obj)
	{
		onNavigationClicked((Void) obj);
	}

	public void onNavigationClicked(Void unused)
	{
		activity.onBackPressed();
	}
}
