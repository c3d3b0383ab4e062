package cache.wind.money.activities;

class ImageLoadCallback
	implements com.c.a.m
{

	final BaseActivity activity;
	final Runnable callback;

	ImageLoadCallback(BaseActivity baseactivity, Runnable runnable)
	{
		activity = baseactivity;
		callback = runnable;
	}

	@Override
	public void a()
	{
		callback.run();
	}

	@Override
	public void b()
	{
	}
}
