/*
 * Opens an edit screen for the exchange at a clicked row, passing the row's balance and its
 * counterpart as a two-element Balance array extra keyed by the array class name.
 */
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
		final Balance balance = activity.balanceAdapter.getBalance(position);
		final Balance counterpart = activity.balanceAdapter.getCounterpart(position);
		final Balance [] balances = new Balance[] { balance , counterpart };

		// Nothing happens unless both halves of the pair exist.
		if (( balance != null && counterpart != null )) {
			// An expense account from/to pair opens the expense edit screen and a savings from/to
			// pair opens the savings one; any other combination is ignored.
			if (( balance.isExpenseAccountExchangeFrom() && counterpart.isExpenseAccountExchangeTo() )) {
				final Intent intent = new Intent( activity, ExpenseAccountCurrencyExchangeEditActivity.class);
				intent.putExtra(Balance[].class.getName(), balances);
				activity.startActivityAnimated( intent );
			} else if (( balance.isSavingsAccountExchangeFrom() && counterpart.isSavingsAccountExchangeTo() )) {
				final Intent intent = new Intent( activity, SavingsAccountCurrencyExchangeEditActivity.class);
				intent.putExtra(Balance[].class.getName(), balances);
				activity.startActivityAnimated( intent );
			}
		}
	}
}
