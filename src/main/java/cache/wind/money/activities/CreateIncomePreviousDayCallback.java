package cache.wind.money.activities;

class CreateIncomePreviousDayCallback implements c.c.b_2
{
	final CreateIncomePreviousDayRunnable parent;

	CreateIncomePreviousDayCallback(CreateIncomePreviousDayRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void a(Object o) {
		animatePreviousDay((Void) o);
	}

	public void animatePreviousDay(Void aVoid) {
		parent.activity.onViewClick(parent.activity.mPreviousDayImageView);
	}
}
