package cache.wind.money.activities;

class CreateExpenseRxClickCallback implements c.c.b_2
{
	final CreateExpenseActivity activity;

	CreateExpenseRxClickCallback(CreateExpenseActivity activity)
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
