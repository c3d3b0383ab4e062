package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

class CreateIncomeViewFactory implements ViewSwitcher.ViewFactory
{
	final CreateIncomeActivity activity;

	CreateIncomeViewFactory(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	/** {@inheritDoc} */
	@Override
	public View makeView()
	{
		return activity.getLayoutInflater().inflate(2130968709, activity.mIncomeDayTextView, false);
	}
}
