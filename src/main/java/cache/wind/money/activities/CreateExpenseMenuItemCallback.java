package cache.wind.money.activities;

import android.view.MenuItem;

class CreateExpenseMenuItemCallback implements c.c.b_2
{
	final CreateExpenseActivity activity;

	CreateExpenseMenuItemCallback(CreateExpenseActivity activity)
    {
		this.activity = activity;
	}

	public void handleMenuItem(MenuItem menuItem) {
		activity.saveExpense(menuItem);
	}

	@Override
	public void a(Object o) {
		handleMenuItem((MenuItem) o);
	}
}
