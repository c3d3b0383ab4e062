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
		animateIncomeDay((Void) o);
	}

	public void animateIncomeDay(Void aVoid) {
		activity.handleClick(activity.mIncomeDayTextView);
	}
}
