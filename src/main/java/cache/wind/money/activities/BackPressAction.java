package cache.wind.money.activities;

class BackPressAction
	implements c.c.b_2
{

	final BaseActivity activity;

	BackPressAction(BaseActivity baseactivity)
	{
		activity = baseactivity;
	}

	@Override
	public void a(Object obj)
	{
		onConfirm((Void) obj);
	}

	public void onConfirm(Void void1)
	{
		activity.onBackPressed();
	}
}
