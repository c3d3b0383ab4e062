/*
 * When run, passes the previous-day image view and a new callback that refers back to this
 * runnable to bindViewTaps.
 */
package cache.wind.money.activities;

class CreateIncomePreviousDayRunnable implements Runnable
{
	final CreateIncomeActivity activity;

	CreateIncomePreviousDayRunnable(CreateIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.bindViewTaps( activity.mPreviousDayImageView , new CreateIncomePreviousDayCallback( this ) );
	}
}
