package cache.wind.money.activities;

class ImageLoadCallback
	implements com.squareup.picasso.Callback
{

	final BaseActivity activity;
	final Runnable callback;

	ImageLoadCallback(BaseActivity baseactivity, Runnable runnable)
	{
		activity = baseactivity;
		callback = runnable;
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
