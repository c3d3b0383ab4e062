package cache.wind.money.activities;

class NextDayRefreshListener implements rx.functions.Action1
{
	final NextDayRunnable2 parent;

	NextDayRefreshListener(NextDayRunnable2 parent)
	{
		this.parent = parent;
	}

	@Override
	public void call(Object o)
	{
		refresh((Void) o);
	}

	public void refresh(Void aVoid)
	{
		this.parent.activity.handleClick(this.parent.activity.mNextDayImageView);
	}
}
