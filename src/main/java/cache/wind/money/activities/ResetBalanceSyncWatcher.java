/*
 * Recomputes savings from the amount while keeping the entered expense. It runs on every event
 * without checking tags, and it tags each field it rewrites so the tag-checking watchers skip the
 * resulting change events.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class ResetBalanceSyncWatcher implements Action1 {

    final ResetBalancesActivity activity;
    final EditText amountField;
    final EditText savingsField;
    final EditText expenseField;

    ResetBalanceSyncWatcher(ResetBalancesActivity activity, EditText amountField, EditText savingsField, EditText expenseField) {
        this.activity = activity;
        this.amountField = amountField;
        this.savingsField = savingsField;
        this.expenseField = expenseField;
    }

    public void onTextChanged( com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textChangedEvent)
    {
        String amountText = amountField.getText().toString();
        String expenseText;

        // An empty amount clears both fields and tags both.
        if (TextUtils.isEmpty(amountText))
        {
            savingsField.setText (null);
            expenseField.setText(null);
            savingsField.setTag (new Object());
            expenseField.setTag(new Object());
        } else
        {
            double amount;
            double expense;

            if(amountText.equals("."))
                amount = Double.parseDouble("0");
            else
                amount= Double.parseDouble(amountText);

            expenseText = expenseField.getText().toString();

            expense = !TextUtils.isEmpty(expenseText) && !expenseText.equals(".") ? Double.parseDouble(expenseText) : Double.parseDouble("0");
            // If expense exceeds the amount, savings takes the amount text verbatim and expense is
            // cleared. For example, amount "40" with expense 55 gives savings "40".
            if(expense > amount) {
                savingsField.setText(amountText);
                expenseField.setText(null);
                savingsField.setTag (new Object());
                expenseField.setTag(new Object());
            }
            else {
                //DECIMAL PRECISION ISSUE SOLVED BY BIGDECIMAL USAGE WHEN DOING SUBTRACTION !!!
                Double diff = new BigDecimal(String.valueOf(amount)).subtract(new BigDecimal(String.valueOf(expense))).doubleValue();

                savingsField.setText(String.format(Locale.ENGLISH, "%.2f", diff));
                savingsField.setTag (new Object());
            }
        }
    }

    @Override
    public void call(Object o) {
        onTextChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
    }
}
