package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

class IncomeViewFactory implements ViewSwitcher.ViewFactory
{
	final EditIncomeActivity activity;

	IncomeViewFactory(EditIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public View makeView()
	{
		return this.activity.getLayoutInflater().inflate(2130968709, this.activity.mIncomeDayTextView, false);
	}
}
