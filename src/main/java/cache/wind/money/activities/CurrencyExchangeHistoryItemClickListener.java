package cache.wind.money.activities;

import android.content.Intent;
import android.view.View;

import cache.wind.money.daos.Balance;
import cache.wind.money.faces.ItemClickCallback;

class CurrencyExchangeHistoryItemClickListener implements ItemClickCallback
{
	final CurrencyExchangeHistoryActivity activity;
	
	CurrencyExchangeHistoryItemClickListener( CurrencyExchangeHistoryActivity activity )
	{
		this.activity = activity;
	}
	    
    @Override
	public void onItemClick(View view, int position)
	{
		final Balance a = activity.balanceAdapter.getBalance(position);
		final Balance b = activity.balanceAdapter.getCounterpart(position);
		final Balance [] balances = new Balance[] { a , b };

		if (( a != null && b != null )) {
			if (( a.isExpenseAccountExchangeFrom() && b.isExpenseAccountExchangeTo() )) {
				final Intent intent = new Intent( activity, ExpenseAccountCurrencyExchangeEditActivity.class);
				intent.putExtra(Balance[].class.getName(), balances);
				activity.startActivityAnimated( intent );
			} else if (( a.isSavingsAccountExchangeFrom() && b.isSavingsAccountExchangeTo() )) {
				final Intent intent = new Intent( activity, SavingsAccountCurrencyExchangeEditActivity.class);
				intent.putExtra(Balance[].class.getName(), balances);
				activity.startActivityAnimated( intent );
			}
		}
	}
}
