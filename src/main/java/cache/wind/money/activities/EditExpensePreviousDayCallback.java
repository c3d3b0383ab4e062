package cache.wind.money.activities;

class EditExpensePreviousDayCallback implements rx.functions.Action1
{
	final EditExpensePreviousDayRunnable parent;

	EditExpensePreviousDayCallback(EditExpensePreviousDayRunnable parent)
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
