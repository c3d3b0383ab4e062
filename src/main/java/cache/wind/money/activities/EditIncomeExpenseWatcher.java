/*
 * Keeps an income split consistent: when the part field changes, the other part becomes total
 * minus part. Tags on the fields act as one-shot skip markers for programmatic updates.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Locale;

class EditIncomeExpenseWatcher implements rx.functions.Action1
{
	final EditIncomeActivity activity;
	final EditText partField;
	final EditText totalField;
	final EditText otherPartField;

	EditIncomeExpenseWatcher(EditIncomeActivity activity, EditText partField, EditText totalField, EditText otherPartField)
	{
		this.activity = activity;
		this.partField = partField;
		this.totalField = totalField;
		this.otherPartField = otherPartField;
	}

	@Override
	public void call(Object o)
	{
		recalcOtherPart((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
	}

	public void recalcOtherPart(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event)
	{
		// A non-null tag means this field was last written as the other part of a recalculation;
		// the else branch clears the tag and skips this event.
		if (this.partField.getTag() == null)
		{
			String amountStr = this.totalField.getText().toString();
			if (TextUtils.isEmpty(amountStr))
			{
				// An empty total clears both parts and tags both, so the next event from either
				// field is skipped.
				this.otherPartField.setText(null);
				this.partField.setText(null);
				this.otherPartField.setTag(new Object());
				this.partField.setTag(new Object());
			}
			else
			{
				String pairStr = this.partField.getText().toString();
				// A lone "." counts as 0; other text that is not a number makes parseDouble throw
				// NumberFormatException.
				double main = Double.parseDouble(amountStr.equals(".") ? "0" : amountStr);
				double pair = Double.parseDouble(TextUtils.isEmpty(pairStr) || pairStr.equals(".") ? "0" : pairStr);

				// A part above the total is clamped: total 50, part 80 gives part "50.00" and an
				// empty other part.
				if (pair > main)
				{
					this.partField.setText(String.format(Locale.ENGLISH, "%.2f", main));
					this.otherPartField.setText(null);
				}
				else
				{
					// Subtracting through decimal strings avoids binary rounding: 0.3 minus 0.1
					// gives 0.2, where double subtraction gives 0.19999999999999998.
					double result = new BigDecimal(String.valueOf(main)).subtract(new BigDecimal(String.valueOf(pair))).doubleValue();
					this.otherPartField.setText(result == 0 ? null : BaseActivity.formatAmount(result));
				}

				// Programmatic setText would leave the cursor elsewhere, so both cursors are moved
				// to the end of their text.
				this.partField.setSelection(this.partField.getText().length());
				this.otherPartField.setSelection(this.otherPartField.getText().length());
				this.otherPartField.setTag(new Object());
			}
		}
		else
			this.partField.setTag(null);
	}
}
