/*
 * Supplies ViewSwitcher children by inflating the deposit date layout; the income day view serves
 * only as parent for layout params, and the new view is not attached.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class CreateIncomeDayViewFactory implements ViewSwitcher.ViewFactory
{
	final CreateIncomeActivity activity;

	CreateIncomeDayViewFactory(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	/** {@inheritDoc} */
	@Override
	public View makeView()
	{
		return activity.getLayoutInflater().inflate(R.layout.deposit_date, activity.mIncomeDayTextView, false);
	}
}
