package cache.wind.money.activities;

import android.os.Handler;

class DecorPostRunnable
	implements Runnable
{

	final BaseActivity activity;
	final Runnable runnable;

	DecorPostRunnable(BaseActivity baseactivity, Runnable runnable1)
	{
		activity = baseactivity;
		runnable = runnable1;
	}

	@Override
	public void run()
	{
		(new Handler()).post(runnable);
	}
}
