/*
 * Turns each emitted event into a handleClick call on the activity, passing its income day text
 * view.
 */
package cache.wind.money.activities;

class CreateIncomeDayCallback implements rx.functions.Action1
{
	final CreateIncomeActivity activity;

	CreateIncomeDayCallback(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void call(Object o) {
		onDayClicked((Void) o);
	}

	public void onDayClicked(Void aVoid) {
		activity.handleClick(activity.mIncomeDayTextView);
	}
}
