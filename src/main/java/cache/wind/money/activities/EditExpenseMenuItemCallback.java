/*
 * Passes each menu item from an RxJava stream straight to the expense activity's own menu item
 * handler, after casting the untyped argument to MenuItem.
 */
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
		handleMenuItem((MenuItem) o);
	}

	public void handleMenuItem(MenuItem item)
	{
		this.activity.handleMenuItem(item);
	}
}
