/*
 * Deferred post-create step: it configures swipe-back first, then lets the subclass build its
 * content from the saved-state bundle.
 */
package cache.wind.money.activities;

import android.os.Bundle;

class RestoreStateRunnable
	implements Runnable
{

	final BaseActivity activity;
	final Bundle bundle;

	RestoreStateRunnable(BaseActivity activity, Bundle bundle)
	{
		this.activity = activity;
		this.bundle = bundle;
	}

	@Override
	public void run()
	{
		activity.setupSwipeBack();
		activity.initContent(bundle);
	}
}
