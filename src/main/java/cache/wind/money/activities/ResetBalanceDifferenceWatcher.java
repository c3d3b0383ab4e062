/*
 * Derives savings as amount minus expense on the reset screen. Field tags act as one-shot flags: a
 * non-null tag on the expense field means the text was just set by code, so the event is skipped
 * and the tag cleared. After writing savings, the savings field is tagged so the watcher checking
 * that tag skips the echo.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class ResetBalanceDifferenceWatcher implements Action1 {

    final ResetBalancesActivity activity;
    final EditText expenseField;
    final EditText amountField;
    final EditText savingsField;

    ResetBalanceDifferenceWatcher(ResetBalancesActivity activity, EditText expenseField, EditText amountField, EditText savingsField) {
        this.activity = activity;
        this.expenseField = expenseField;
        this.amountField = amountField;
        this.savingsField = savingsField;
    }

    public void onTextChanged(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textChangedEvent)
    {
        if (expenseField.getTag() == null)
        {
            String amountText = amountField.getText().toString();

            // An empty amount clears both fields and tags both, so their watchers ignore the
            // cleared text.
            if (TextUtils.isEmpty(amountText))
            {
                savingsField.setText (null);
                expenseField.setText (null);

                savingsField.setTag(new Object());
                expenseField.setTag(new Object());
            }
            else
            {
                double amount;
                String expenseText = expenseField.getText().toString();

                // A lone "." counts as 0, as does an empty or "." expense, so parseDouble never
                // receives them.
                if(amountText.equals("."))
                    amount = Double.parseDouble("0");
                else
                    amount= Double.parseDouble(amountText);

                double expense = !TextUtils.isEmpty(expenseText)  && !expenseText.equals(".") ? Double.parseDouble(expenseText) : Double.parseDouble("0");

                // Expense above the amount is capped. For example, amount 50 with expense 80 sets
                // expense to "50.00" and empties savings.
                if(expense > amount) {
                    expenseField.setText(String.format(Locale.ENGLISH, "%.2f", amount));
                    savingsField.setText(null);
                }
                else {
                    //DECIMAL PRECISION ISSUE SOLVED BY BIGDECIMAL USAGE WHEN DOING SUBTRACTION !!!
                    Double diff = new BigDecimal(String.valueOf(amount)).subtract(new BigDecimal(String.valueOf(expense))).doubleValue();

                    savingsField.setText(diff == 0 ? null : String.format(Locale.ENGLISH, "%.2f", diff));
                }

                //bring the cursor to the end of text after the text are modified due to the last field is edited.
                expenseField.setSelection(expenseField.getText().length());
                savingsField.setSelection( savingsField.getText().length());

                savingsField.setTag(new Object());
            }
        } else
            expenseField.setTag(null);
    }

    @Override
    public void call(Object o) {
        onTextChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
    }
}
