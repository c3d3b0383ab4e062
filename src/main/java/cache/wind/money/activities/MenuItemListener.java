package cache.wind.money.activities;

import android.view.MenuItem;

class MenuItemListener implements c.c.b_2
{
	final EditExpenseActivity activity;

	MenuItemListener(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(Object o)
	{
		onMenuItem((MenuItem) o);
	}

	public void onMenuItem(MenuItem item)
	{
		this.activity.onMenuItemUp(item);
	}
}
