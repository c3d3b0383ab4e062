package cache.wind.money.activities;

class CreateExpenseNextDayCallback implements rx.functions.Action1
{
	final CreateExpenseNextDayRunnable parent;

	CreateExpenseNextDayCallback(CreateExpenseNextDayRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void call(Object o) {
		animateNextDay((Void) o);
	}

	public void animateNextDay(Void aVoid) {
		parent.activity.handleClick(parent.activity.mNextDayImageView);
	}
}
