package cache.wind.money.activities;

class CreateIncomeRxClickCallback implements c.c.b_2
{
	final CreateIncomeActivity activity;

	CreateIncomeRxClickCallback(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	public void onViewClicked(com.jakewharton.rxbinding.c.b_2 event) {
		activity.onWidgetEvent();
	}

	@Override
	public void a(Object o) {
		onViewClicked((com.jakewharton.rxbinding.c.b_2) o);
	}
}
