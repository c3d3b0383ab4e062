package cache.wind.money.activities;

class ActionListener implements rx.functions.Action1
{
	final EditExpenseActivity activity;

	ActionListener(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		onAction((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
	}

	public void onAction(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent onTextChangeEvent)
	{
		this.activity.supportInvalidateOptionsMenu();
	}
}
