/*
 * Forwards a next-day click, reached through the enclosing runnable's activity, to the expense
 * activity's shared click handler with the next-day image view as the source.
 */
package cache.wind.money.activities;

class EditExpenseNextDayCallback implements rx.functions.Action1
{
	final EditExpenseNextDayRunnable parent;

	EditExpenseNextDayCallback(EditExpenseNextDayRunnable parent)
	{
		this.parent = parent;
	}

	@Override
	public void call(Object o)
	{
		onNextDayClicked((Void) o);
	}

	public void onNextDayClicked(Void aVoid)
	{
		this.parent.activity.handleClick(this.parent.activity.mNextDayImageView);
	}
}
