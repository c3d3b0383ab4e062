package cache.wind.money.activities;

class CreateExpensePreviousDayCallback implements c.c.b_2
{
	final CreateExpensePreviousDayRunnable parent;

	CreateExpensePreviousDayCallback(CreateExpensePreviousDayRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void a(Object o) {
		animatePreviousDay((Void) o);
	}

	public void animatePreviousDay(Void aVoid) {
		parent.activity.onViewClicked(parent.activity.mPreviousDayImageView);
	}
}
