/*
 * Routes a click on the delete view to the expense activity's shared click handler, passing that
 * view as the clicked control.
 */
package cache.wind.money.activities;

class EditExpenseDeleteCallback implements rx.functions.Action1
{
	final EditExpenseActivity activity;

	EditExpenseDeleteCallback(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		onDeleteClicked((Void) o);
	}

	public void onDeleteClicked(Void aVoid)
	{
		this.activity.handleClick(this.activity.mEditExpenseDeleteTextView);
	}
}
