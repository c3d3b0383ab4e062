package cache.wind.money.activities;

class CreateIncomeDayCallback implements c.c.b_2
{
	final CreateIncomeActivity activity;

	CreateIncomeDayCallback(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		animateIncomeDay((Void) o);
	}

	public void animateIncomeDay(Void aVoid) {
		activity.onViewClick(activity.mIncomeDayTextView);
	}
}
