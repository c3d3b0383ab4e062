/*
 * Supplies the views for the income day switcher. It inflates the deposit date layout against the
 * day view without attaching it, leaving the switcher to add it.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class EditIncomeDayViewFactory implements ViewSwitcher.ViewFactory
{
	final EditIncomeActivity activity;

	EditIncomeDayViewFactory(EditIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public View makeView()
	{
		return this.activity.getLayoutInflater().inflate(R.layout.deposit_date, this.activity.mIncomeDayTextView, false);
	}
}
