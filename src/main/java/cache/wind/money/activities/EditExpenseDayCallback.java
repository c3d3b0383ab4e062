/*
 * Routes a click on the expense day view to the expense activity's shared click handler, with that
 * view as the clicked control.
 */
package cache.wind.money.activities;

class EditExpenseDayCallback implements rx.functions.Action1
{
	final EditExpenseActivity activity;

	EditExpenseDayCallback(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		onDayClicked((Void) o);
	}

	public void onDayClicked(Void aVoid)
	{
		this.activity.handleClick(this.activity.mExpenseDayTextView);
	}
}
