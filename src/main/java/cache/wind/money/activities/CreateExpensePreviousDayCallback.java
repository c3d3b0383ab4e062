package cache.wind.money.activities;

class CreateExpensePreviousDayCallback implements rx.functions.Action1
{
	final CreateExpensePreviousDayRunnable parent;

	CreateExpensePreviousDayCallback(CreateExpensePreviousDayRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void call(Object o) {
		animatePreviousDay((Void) o);
	}

	public void animatePreviousDay(Void aVoid) {
		parent.activity.handleClick(parent.activity.mPreviousDayImageView);
	}
}
