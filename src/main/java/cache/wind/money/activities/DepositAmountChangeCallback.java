package cache.wind.money.activities;

class DepositAmountChangeCallback implements rx.functions.Action1
{
	final DepositActivity activity;
	
	DepositAmountChangeCallback( DepositActivity activity )
	{
		this.activity = activity;
	}
	
	public void onViewClicked( com.jakewharton.rxbinding.widget.TextViewTextChangeEvent clickEvent )
	{
		activity.supportInvalidateOptionsMenu();
	}

	@Override
	public void call( Object o )
	{
		onViewClicked( (com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o );
	}
}
