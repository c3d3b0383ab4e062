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
		animateExpenseDay((Void) o);
	}

	public void animateExpenseDay(Void aVoid) {
		activity.handleClick(activity.mExpenseDayTextView);
	}
}
