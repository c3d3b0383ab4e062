/*
 * On every text change in the money field, invalidates the expense activity's options menu so that
 * it is prepared again. The event's contents are not read.
 */
package cache.wind.money.activities;

class EditExpenseMoneyTextCallback implements rx.functions.Action1
{
	final EditExpenseActivity activity;

	EditExpenseMoneyTextCallback(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		onMoneyTextChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
	}

	public void onMoneyTextChanged(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent onTextChangeEvent)
	{
		this.activity.supportInvalidateOptionsMenu();
	}
}
