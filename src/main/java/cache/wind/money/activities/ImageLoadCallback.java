/*
 * Picasso callback that runs the given runnable only after a successful load; load errors are
 * ignored.
 */
package cache.wind.money.activities;

class ImageLoadCallback
	implements com.squareup.picasso.Callback
{

	final BaseActivity activity;
	final Runnable callback;

	ImageLoadCallback(BaseActivity activity, Runnable callback)
	{
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onSuccess()
	{
		callback.run();
	}

	@Override
	public void onError()
	{
	}
}
