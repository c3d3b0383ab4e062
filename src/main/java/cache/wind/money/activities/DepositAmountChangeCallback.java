/*
 * On each change to the deposit amount text, asks the activity to rebuild its options menu. The
 * event's contents are not read.
 */
package cache.wind.money.activities;

class DepositAmountChangeCallback implements rx.functions.Action1
{
	final DepositActivity activity;
	
	DepositAmountChangeCallback( DepositActivity activity )
	{
		this.activity = activity;
	}
	
	public void onAmountChanged( com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event )
	{
		activity.supportInvalidateOptionsMenu();
	}

	@Override
	public void call( Object o )
	{
		onAmountChanged( (com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o );
	}
}
