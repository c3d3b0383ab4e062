/*
 * Derives expense as amount minus savings on the reset screen, mirroring the other difference
 * watcher. A non-null tag on the savings field marks text just set by code, so the event is
 * skipped and the tag cleared. After writing expense, the expense field is tagged so the watcher
 * checking that tag skips the echo.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class ResetBalanceReverseWatcher implements Action1 {

    final ResetBalancesActivity activity;
    final EditText savingsField;
    final EditText amountField;
    final EditText expenseField;

    ResetBalanceReverseWatcher(ResetBalancesActivity activity, EditText savingsField, EditText amountField, EditText expenseField) {
        this.activity = activity;
        this.savingsField = savingsField;
        this.amountField = amountField;
        this.expenseField = expenseField;
    }

    public void onTextChanged( com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textChangedEvent) {

        if (savingsField.getTag() == null)
        {
            String amountText = amountField.getText().toString();
            // An empty amount clears both fields and tags both, so neither watcher reacts to the
            // cleared text.
            if (TextUtils.isEmpty(amountText))
            {
                savingsField.setText(null);
                expenseField.setText (null);
                savingsField.setTag(new Object());
                expenseField.setTag(new Object());
            } else
            {
                double amount;
                double savings;

                String savingsText = savingsField.getText().toString();

                // A lone "." amount, and an empty or "." savings value, count as 0 before parsing.
                if(amountText.equals("."))
                    amount = Double.parseDouble("0");
                else
                    amount= Double.parseDouble(amountText);

                savings = !TextUtils.isEmpty(savingsText) && !savingsText.equals(".") ? Double.parseDouble(savingsText) : Double.parseDouble("0");

                // Savings above the amount is capped. For example, amount 50 with savings 80 sets
                // savings to "50.00" and empties expense.
                if(savings > amount) {
                    savingsField.setText(String.format(Locale.ENGLISH, "%.2f", amount));
                    expenseField.setText(null);
                }
                else {
                    //DECIMAL PRECISION ISSUE SOLVED BY BIGDECIMAL USAGE WHEN DOING SUBTRACTION !!!
                    Double diff = new BigDecimal(String.valueOf(amount)).subtract(new BigDecimal(String.valueOf(savings))).doubleValue();

                    expenseField.setText(diff == 0 ? null : String.format(Locale.ENGLISH, "%.2f", diff));
                }

                //bring the cursor to the end of text after the text are modified due to the last field is edited.
                expenseField.setSelection(expenseField.getText().length());
                savingsField.setSelection(savingsField.getText().length());

                expenseField.setTag(new Object());
            }
        } else
            savingsField.setTag(null);
    }

    @Override
    public void call(Object o) {
        onTextChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
    }
}
