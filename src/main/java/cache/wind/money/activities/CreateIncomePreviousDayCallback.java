package cache.wind.money.activities;

class CreateIncomePreviousDayCallback implements rx.functions.Action1
{
	final CreateIncomePreviousDayRunnable parent;

	CreateIncomePreviousDayCallback(CreateIncomePreviousDayRunnable parent)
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
