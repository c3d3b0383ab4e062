/*
 * Forwards a previous-day click, reached through the enclosing runnable's activity, to the expense
 * activity's shared click handler with the previous-day image view as the source.
 */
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
		onPreviousDayClicked((Void) o);
	}

	public void onPreviousDayClicked(Void aVoid)
	{
		this.parent.activity.handleClick(this.parent.activity.mPreviousDayImageView);
	}
}
