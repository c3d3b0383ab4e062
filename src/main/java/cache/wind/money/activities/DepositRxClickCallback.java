package cache.wind.money.activities;

class DepositRxClickCallback implements c.c.b_2
{
	final DepositActivity activity;
	
	DepositRxClickCallback( DepositActivity activity )
	{
		this.activity = activity;
	}
	
	public void onViewClicked( com.jakewharton.rxbinding.c.b_2 clickEvent )
	{
		activity.onWidgetEvent();
	}

	@Override
	public void a( Object o )
	{
		onViewClicked( (com.jakewharton.rxbinding.c.b_2) o );
	}
}
