/*
 * Runs on each text change in the savings field and fills the expense field with what remains of
 * the balance's savings. A typed amount above the savings is capped at the savings.
 */
package cache.wind.money.activities;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Locale;

class AllocateSavingsWatcher implements rx.functions.Action1
{

	final AllocateIncomeActivity activity;

	AllocateSavingsWatcher(AllocateIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		recalcExpense((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
	}

	public void recalcExpense(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event)
	{
		// A non-null tag on the savings field makes this event skip the recalculation and clears
		// the tag, so only the next change is handled.
		if (this.activity.savingsEditText.getTag() == null)
		{
			String amountStr = this.activity.savingsEditText.getText().toString();
			// An empty field or a lone dot counts as zero.
			double pair = Double.parseDouble(TextUtils.isEmpty(amountStr) || amountStr.equals(".") ? "0" : amountStr);

			double main = Math.abs(this.activity.balance.getSavings());

			// Example: savings 50 and typed 80 reset the field to "50.00" and clear the expense.
			if (pair > main)
			{
				this.activity.savingsEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(main)));
				this.activity.expenseEditText.setText(null);
			}
			else
			{
				// Building BigDecimals from strings keeps decimal inputs exact, so savings 50
				// minus 12.3 gives 37.7. A zero result leaves the expense field empty.
				double result = new BigDecimal(String.valueOf(main)).subtract(new BigDecimal(String.valueOf(pair))).doubleValue();
				this.activity.expenseEditText.setText(result == 0 ? null : BaseActivity.formatAmount(result));
			}

			this.activity.expenseEditText.setSelection(this.activity.expenseEditText.getText().length());
			this.activity.savingsEditText.setSelection(this.activity.savingsEditText.getText().length());
			// Tags the expense field after writing it, the same kind of marker this method checks
			// on the savings field.
			this.activity.expenseEditText.setTag(new Object());
		}
		else
			this.activity.savingsEditText.setTag(null);
	}
}
