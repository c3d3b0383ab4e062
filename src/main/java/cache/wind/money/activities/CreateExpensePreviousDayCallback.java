/*
 * Forwards each emitted tap to handleClick with the previous-day image view, reaching the activity
 * through the runnable that created this callback.
 */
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
		onPreviousDayClicked((Void) o);
	}

	public void onPreviousDayClicked(Void aVoid) {
		parent.activity.handleClick(parent.activity.mPreviousDayImageView);
	}
}
