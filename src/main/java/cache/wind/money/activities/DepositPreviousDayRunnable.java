/*
 * When run, passes the previous-day image view and a new callback referring back to this runnable
 * to bindViewTaps.
 */
package cache.wind.money.activities;

class DepositPreviousDayRunnable implements Runnable
{
	final DepositActivity activity;
	
	DepositPreviousDayRunnable( DepositActivity activity )
	{
        this.activity = activity;
    }
	
	@Override
	public void run() {
		activity.bindViewTaps(activity.mPreviousDayImageView, new DepositPreviousDayCallback( this ) );
	}
}
