/*
 * When run, passes the next-day image view and a new callback referring back to this runnable to
 * bindViewTaps.
 */
package cache.wind.money.activities;

class DepositNextDayRunnable implements Runnable
{
	final DepositActivity activity;
	
	DepositNextDayRunnable( DepositActivity activity )
	{
        this.activity = activity;
    }
	
	@Override
	public void run() {
		activity.bindViewTaps(activity.mNextDayImageView, new DepositNextDayCallback( this ) );
	}
}
