/*
 * Recalculates the savings field whenever the expense field's text changes, so that expense plus
 * savings equals the balance's absolute savings. If the typed expense exceeds that total, it is
 * clamped to the total. View tags mark programmatic edits: a null tag on the expense field means
 * the change should be processed. After writing the fields, the watcher tags the savings field.
 * When the expense field already carries a tag, the watcher only clears that tag.
 */
package cache.wind.money.activities;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Locale;

class AllocateExpenseWatcher implements rx.functions.Action1
{

	final AllocateIncomeActivity activity;

	AllocateExpenseWatcher(AllocateIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		recalcSavings((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
	}

	public void recalcSavings(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event)
	{
		if (this.activity.expenseEditText.getTag() == null)
		{
			String amountStr = this.activity.expenseEditText.getText().toString();
			// An empty field or a lone "." counts as zero, so parseDouble does not throw on
			// partial input.
			double pair = Double.parseDouble(TextUtils.isEmpty(amountStr) || amountStr.equals(".") ? "0" : amountStr);

			double main = Math.abs(this.activity.balance.getSavings());

			// Example: savings -100 and typed 150 gives main 100, so the expense is rewritten to
			// "100.00" and savings is emptied.
			if (pair > main)
			{
				this.activity.expenseEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(main)));
				this.activity.savingsEditText.setText(null);
			}
			else
			{
				// The subtraction runs on BigDecimal string forms to avoid binary rounding, e.g.
				// 0.3 - 0.1 gives 0.2 rather than 0.19999999999999998; a zero remainder shows as
				// an empty field.
				double result = new BigDecimal(String.valueOf(main)).subtract(new BigDecimal(String.valueOf(pair))).doubleValue();
				this.activity.savingsEditText.setText(result == 0 ? null : BaseActivity.formatAmount(result));
			}

			this.activity.savingsEditText.setSelection(this.activity.savingsEditText.getText().length());
			this.activity.expenseEditText.setSelection(this.activity.expenseEditText.getText().length());
			// The tag on the savings field marks its upcoming text change as one made here, not
			// typed by the user.
			this.activity.savingsEditText.setTag(new Object());
		}
		else
			this.activity.expenseEditText.setTag(null);
	}
}
