/*
 * Each time the amount field changes, sets the target field to the amount minus the remainder and
 * tags every field it writes.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;

class EditIncomeTotalWatcher implements rx.functions.Action1
{
	final EditIncomeActivity activity;
	final EditText amountField;
	final EditText targetField;
	final EditText remainderField;

	EditIncomeTotalWatcher(EditIncomeActivity activity, EditText amountField, EditText targetField, EditText remainderField)
	{
		this.activity = activity;
		this.amountField = amountField;
		this.targetField = targetField;
		this.remainderField = remainderField;
	}

	@Override
	public void call(Object o)
	{
		onAmountChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
	}

	public void onAmountChanged(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event)
	{
		String amountStr = this.amountField.getText().toString();
		// An empty amount clears both derived fields and tags them as written by code.
		if (TextUtils.isEmpty(amountStr))
		{
			this.targetField.setText(null);
			this.remainderField.setText(null);
			this.targetField.setTag(new Object());
			this.remainderField.setTag(new Object());
		}
		else
		{
			String pairStr = this.remainderField.getText().toString();
			double main = Double.parseDouble(amountStr.equals(".") ? "0" : amountStr);
			// An empty remainder or a lone dot counts as zero.
			double pair = Double.parseDouble(TextUtils.isEmpty(pairStr) || pairStr.equals(".") ? "0" : pairStr);

			// A remainder larger than the amount is dropped: the target takes the raw amount text
			// and the remainder is cleared. Example: amount 40 with remainder 55 gives a target of
			// "40".
			if (pair > main)
			{
				this.targetField.setText(amountStr);
				this.remainderField.setText(null);
				this.targetField.setTag(new Object());
				this.remainderField.setTag(new Object());
			}
			else
			{
				// BigDecimals built from strings keep decimal inputs exact, so amount 100 minus
				// remainder 25.5 gives 74.5, which the base activity then formats.
				double result = new BigDecimal(String.valueOf(main)).subtract(new BigDecimal(String.valueOf(pair))).doubleValue();
				this.targetField.setText(BaseActivity.formatAmount(result));
				this.targetField.setTag(new Object());
			}
		}
	}
}
