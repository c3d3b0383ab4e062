package cache.wind.money.activities;

import android.view.MenuItem;

class DepositMenuItemCallback implements c.c.b_2
{
	final DepositActivity activity;
	
	DepositMenuItemCallback( DepositActivity activity )
	{
		this.activity = activity;
	}
	
	public void handleMenuItem( MenuItem menuItem )
	{
		activity.handleMenuItemClick( menuItem );
	}

	@Override
	public void a( Object o )
	{
		handleMenuItem( (MenuItem) o );
	}
}
