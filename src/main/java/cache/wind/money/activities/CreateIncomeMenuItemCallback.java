package cache.wind.money.activities;

import android.view.MenuItem;

class CreateIncomeMenuItemCallback implements c.c.b_2
{
	final CreateIncomeActivity activity;

	CreateIncomeMenuItemCallback(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	public void handleMenuItem(MenuItem menuItem)
    {
		activity.handleMenuItem(menuItem);
	}

	@Override
	public void a(Object o)
    {
		handleMenuItem((MenuItem) o);
	}
}
