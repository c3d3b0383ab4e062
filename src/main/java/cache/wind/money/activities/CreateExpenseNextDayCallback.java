package cache.wind.money.activities;

class CreateExpenseNextDayCallback implements c.c.b_2
{
	final CreateExpenseNextDayRunnable parent;

	CreateExpenseNextDayCallback(CreateExpenseNextDayRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void a(Object o) {
		animateNextDay((Void) o);
	}

	public void animateNextDay(Void aVoid) {
		parent.activity.onViewClicked(parent.activity.mNextDayImageView);
	}
}
