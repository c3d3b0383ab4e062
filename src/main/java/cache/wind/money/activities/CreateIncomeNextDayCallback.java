/*
 * Forwards each emitted tap to handleClick with the next-day image view, reaching the activity
 * through the runnable that created this callback.
 */
package cache.wind.money.activities;

class CreateIncomeNextDayCallback implements rx.functions.Action1
{
	final CreateIncomeNextDayRunnable parent;

	CreateIncomeNextDayCallback(CreateIncomeNextDayRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void call(Object o) {
		onNextDayClicked((Void) o);
	}

	public void onNextDayClicked(Void aVoid) {
		parent.activity.handleClick(parent.activity.mNextDayImageView);
	}
}
