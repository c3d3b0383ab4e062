package cache.wind.money.activities;

class ActionListener implements c.c.b_2
{
	final EditExpenseActivity activity;

	ActionListener(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(Object o)
	{
		onAction((com.jakewharton.rxbinding.c.b_2) o);
	}

	public void onAction(com.jakewharton.rxbinding.c.b_2 onTextChangeEvent)
	{
		this.activity.onInputChanged();
	}
}
