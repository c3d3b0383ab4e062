package cache.wind.money.activities;

class BackPressAction
	implements rx.functions.Action1
{

	final BaseActivity activity;

	BackPressAction(BaseActivity baseactivity)
	{
		activity = baseactivity;
	}

	@Override
	public void call(Object obj)
	{
		onConfirm((Void) obj);
	}

	public void onConfirm(Void void1)
	{
		activity.onBackPressed();
	}
}
