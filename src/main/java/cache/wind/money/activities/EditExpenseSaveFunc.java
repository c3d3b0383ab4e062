/*
 * Takes the chosen tag group and writes the form's date, currency, note and amount onto the
 * activity's balance. It then updates that balance in the database and emits it. A parse failure
 * or a negative amount comes back as an error observable.
 */
package cache.wind.money.activities;

import android.text.TextUtils;

import cache.wind.money.daos.DaoSession;
import cache.wind.money.daos.TagGroup;
import cache.wind.money.utils.DatabaseManager;

import java.util.Date;

class EditExpenseSaveFunc implements rx.functions.Func1
{
	final EditExpenseActivity activity;

	EditExpenseSaveFunc(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	public rx.Observable saveExpense(TagGroup tagGroup)
	{
		try
		{
			// The day view's tag holds the date as epoch milliseconds. A missing or non-numeric
			// tag throws, and the catch below handles it.
			final Date date = new Date(Long.parseLong(this.activity.mExpenseDayTextView.getTag().toString()));
			final String currency = this.activity.mCurrencyCodeTextView.getText().toString();
			final String note = this.activity.mExpenseNoteEditText.getText().toString();
			final String amountTyped = this.activity.mMoneyEditText.getText().toString();

			// An empty amount or a lone dot is parsed as zero.
			double amount = Double.parseDouble(TextUtils.isEmpty(amountTyped) || amountTyped.equals(".") ? "0" : amountTyped);
			if (amount >= 0)
			{
				DatabaseManager manager = DatabaseManager.getInstance();
				this.activity.balance.setCurrencyCode(currency);
				// Expenses are stored as negative numbers, while zero is kept as is rather than
				// negated. Example: a typed 12.5 is saved as -12.5.
				this.activity.balance.setExpense(amount == 0 ? amount : -amount);
				this.activity.balance.setDate(date);
				this.activity.balance.setNote(note);
				this.activity.balance.setTagGroup(tagGroup);

				DaoSession session = manager.getDaoSession();
				session.update(this.activity.balance);

				return rx.Observable.just(this.activity.balance);
			}
			else
				throw new RuntimeException();
		}
		catch (InterruptedException | RuntimeException e)
		{
			return rx.Observable.error(e);
		}
	}

	@Override
	public Object call(Object o)
	{
		return this.saveExpense((TagGroup) o);
	}
}
