/*
 * Recomputes the savings field of a withdrawal form from the amount and expense fields each time a
 * text-change event arrives. Savings is the amount minus the expense, written to two decimals.
 * When the amount is empty, both dependent fields are cleared.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class WithdrawalTotalAmountWatcher implements Action1 {

    final WithdrawalActivity activity;
    final EditText amountField;
    final EditText savingsField;
    final EditText expenseField;

    WithdrawalTotalAmountWatcher(WithdrawalActivity activity, EditText amountField, EditText savingsField, EditText expenseField) {
        this.activity = activity;
        this.amountField = amountField;
        this.savingsField = savingsField;
        this.expenseField = expenseField;
    }

    /**
     * Both texts must parse as doubles, except that a lone "." counts as zero and so does an empty
     * expense. Any other non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        String amountText = amountField.getText()
                .toString();
        if (TextUtils.isEmpty(amountText)) {
            savingsField.setText(null);
            expenseField.setText(null);
            savingsField.setTag(new Object());
            expenseField.setTag(new Object());
        } else {
            String expenseText = expenseField.getText()
                    .toString();
            double amount = Double.parseDouble(amountText.equals(".") ? "0" : amountText);
            double expense = Double.parseDouble(TextUtils.isEmpty(expenseText)
                    ? "0"
                    : expenseText.equals(".") ? "0" : expenseText);
            // An expense above the amount is not accepted. Savings takes the whole amount text and
            // the expense field is emptied, e.g. amount "20" with expense "25" gives savings "20".
            if (expense > amount) {
                savingsField.setText(amountText);
                expenseField.setText(null);
                savingsField.setTag(new Object());
                expenseField.setTag(new Object());
            } else {
                // Building the BigDecimals from String.valueOf subtracts the printed decimal
                // digits, so 10.5 minus 3.2 gives exactly 7.3.
                BigDecimal amountDecimal = new BigDecimal(String.valueOf(amount));
                BigDecimal expenseDecimal = new BigDecimal(String.valueOf(expense));
                double result = amountDecimal
                        .subtract(expenseDecimal)
                        .doubleValue();
                // Locale.ENGLISH keeps "." as the separator on any device locale, so 7.3 is
                // written as "7.30". Only savings is rewritten here; the typed expense stays.
                savingsField.setText(String.format(Locale.ENGLISH, "%.2f", result));
                savingsField.setTag(new Object());
            }
        }
    }

    /**
     * Untyped Action1 entry point; any other event type throws ClassCastException at the cast.
     */
    @Override
    public void call(Object event) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
