package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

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
		return activity.getLayoutInflater().inflate(2130968709, activity.mDepositDayTextView, false );
	}
}
