package cache.wind.money.activities;

class PreviousDayRefreshListener implements rx.functions.Action1
{
	final PreviousDayRunnable2 parent;

	PreviousDayRefreshListener(PreviousDayRunnable2 parent)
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
		this.parent.activity.handleClick(this.parent.activity.mPreviousDayImageView);
	}
}
