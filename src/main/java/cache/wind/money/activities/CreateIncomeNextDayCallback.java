package cache.wind.money.activities;

class CreateIncomeNextDayCallback implements c.c.b_2
{
	final CreateIncomeNextDayRunnable parent;

	CreateIncomeNextDayCallback(CreateIncomeNextDayRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void a(Object o) {
		animateNextDay((Void) o);
	}

	public void animateNextDay(Void aVoid) {
		parent.activity.onViewClick(parent.activity.mNextDayImageView);
	}
}
