package cache.wind.money.activities;

import android.os.Bundle;

class RestoreStateRunnable
	implements Runnable
{

	final BaseActivity activity;
	final Bundle bundle;

	RestoreStateRunnable(BaseActivity baseactivity, Bundle bundle1)
	{
		activity = baseactivity;
		bundle = bundle1;
	}

	@Override
	public void run()
	{
		BaseActivity.initSwipeBack(activity);
		activity.initContent(bundle);
	}
}
