package cache.wind.money.activities;

class CreateExpenseDayCallback implements c.c.b_2
{
	final CreateExpenseActivity activity;

	CreateExpenseDayCallback(CreateExpenseActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		animateExpenseDay((Void) o);
	}

	public void animateExpenseDay(Void aVoid) {
		activity.onViewClicked(activity.mExpenseDayTextView);
	}
}
