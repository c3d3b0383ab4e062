/*
 * Creates each ViewSwitcher child by inflating the deposit date layout, with the deposit day view
 * as layout-params parent and no attaching.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class DepositViewFactory implements ViewSwitcher.ViewFactory
{
	final DepositActivity activity;
	
	DepositViewFactory( DepositActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public View makeView()
	{
		return activity.getLayoutInflater().inflate(R.layout.deposit_date, activity.mDepositDayTextView, false );
	}
}
