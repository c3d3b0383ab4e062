/*
 * On every text change event for the money field, asks the activity to invalidate its options menu
 * so the menu is rebuilt; the event's contents are never read.
 */
package cache.wind.money.activities;

class CreateIncomeMoneyTextCallback implements rx.functions.Action1
{
	final CreateIncomeActivity activity;

	CreateIncomeMoneyTextCallback(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	public void onMoneyTextChanged(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
		activity.supportInvalidateOptionsMenu();
	}

	@Override
	public void call(Object o) {
		onMoneyTextChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
	}
}
