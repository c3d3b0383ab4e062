/*
 * Casts each emitted item to a MenuItem and hands it to the activity's handleMenuItem, adapting
 * the untyped RxJava action.
 */
package cache.wind.money.activities;

import android.view.MenuItem;

class CreateIncomeMenuItemCallback implements rx.functions.Action1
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
	public void call(Object o)
    {
		handleMenuItem((MenuItem) o);
	}
}
