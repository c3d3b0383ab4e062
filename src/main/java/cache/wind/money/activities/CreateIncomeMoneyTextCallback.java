package cache.wind.money.activities;

class CreateIncomeMoneyTextCallback implements rx.functions.Action1
{
	final CreateIncomeActivity activity;

	CreateIncomeMoneyTextCallback(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	public void onViewClicked(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
		activity.supportInvalidateOptionsMenu();
	}

	@Override
	public void call(Object o) {
		onViewClicked((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
	}
}
