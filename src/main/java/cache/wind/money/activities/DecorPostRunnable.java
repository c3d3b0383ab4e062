/*
 * Called from the decor view's queue, it reposts the wrapped runnable through a UI-thread Handler,
 * deferring it one more turn.
 */
package cache.wind.money.activities;

import android.os.Handler;

class DecorPostRunnable
	implements Runnable
{

	final BaseActivity activity;
	final Runnable runnable;

	DecorPostRunnable(BaseActivity activity, Runnable runnable)
	{
		this.activity = activity;
		this.runnable = runnable;
	}

	@Override
	public void run()
	{
		(new Handler()).post(runnable);
	}
}
