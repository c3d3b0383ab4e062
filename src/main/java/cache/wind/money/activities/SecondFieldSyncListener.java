package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Locale;

class SecondFieldSyncListener implements rx.functions.Action1
{
	final EditIncomeActivity activity;
	final EditText firstField;
	final EditText secondField;
	final EditText thirdField;

	SecondFieldSyncListener(EditIncomeActivity activity, EditText firstField, EditText secondField, EditText thirdField)
	{
		this.activity = activity;
		this.firstField = firstField;
		this.secondField = secondField;
		this.thirdField = thirdField;
	}

	@Override
	public void call(Object o)
	{
		recalcSecond((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
	}

	public void recalcSecond(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event)
	{
		if (this.firstField.getTag() == null)
		{
			String amountStr = this.secondField.getText().toString();
			if (TextUtils.isEmpty(amountStr))
			{
				this.thirdField.setText(null);
				this.firstField.setText(null);
				this.thirdField.setTag(new Object());
				this.firstField.setTag(new Object());
			}
			else
			{
				String pairStr = this.firstField.getText().toString();
				double main = Double.parseDouble(amountStr.equals(".") ? "0" : amountStr);
				double pair = Double.parseDouble(TextUtils.isEmpty(pairStr) || pairStr.equals(".") ? "0" : pairStr);

				if (pair > main)
				{
					this.firstField.setText(String.format(Locale.ENGLISH, "%.2f", main));
					this.thirdField.setText(null);
				}
				else
				{
					double result = new BigDecimal(String.valueOf(main)).subtract(new BigDecimal(String.valueOf(pair))).doubleValue();
					this.thirdField.setText(result == 0 ? null : BaseActivity.formatAmount(result));
				}

				this.firstField.setSelection(this.firstField.getText().length());
				this.thirdField.setSelection(this.thirdField.getText().length());
				this.thirdField.setTag(new Object());
			}
		}
		else
			this.firstField.setTag(null);
	}
}
