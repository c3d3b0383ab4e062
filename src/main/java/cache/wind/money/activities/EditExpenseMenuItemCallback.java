package cache.wind.money.activities;

import android.view.MenuItem;

class EditExpenseMenuItemCallback implements rx.functions.Action1
{
	final EditExpenseActivity activity;

	EditExpenseMenuItemCallback(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		onMenuItem((MenuItem) o);
	}

	public void onMenuItem(MenuItem item)
	{
		this.activity.handleMenuItem(item);
	}
}
