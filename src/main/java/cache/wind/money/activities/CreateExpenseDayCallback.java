/*
 * Turns each emitted event into a handleClick call on the activity, passing its expense day text
 * view.
 */
package cache.wind.money.activities;

class CreateExpenseDayCallback implements rx.functions.Action1
{
	final CreateExpenseActivity activity;

	CreateExpenseDayCallback(CreateExpenseActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void call(Object o) {
		onDayClicked((Void) o);
	}

	public void onDayClicked(Void aVoid) {
		activity.handleClick(activity.mExpenseDayTextView);
	}
}
