package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class WithdrawalExpenseAmountWatcher implements Action1 {

    final WithdrawalActivity activity;
    final EditText expenseField;
    final EditText amountField;
    final EditText savingsField;

    WithdrawalExpenseAmountWatcher(WithdrawalActivity activity, EditText expenseField, EditText amountField, EditText savingsField) {
        this.activity = activity;
        this.expenseField = expenseField;
        this.amountField = amountField;
        this.savingsField = savingsField;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent viewTextChangeEvent) {
        // A tag marks a change made by code: clear it and skip this event.
        if (expenseField.getTag() == null) {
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
                if (expense > amount) {
                    expenseField.setText(String.format(Locale.ENGLISH, "%.2f", amount));
                    savingsField.setText(null);
                } else {
                    BigDecimal amountDecimal = new BigDecimal(String.valueOf(amount));
                    BigDecimal expenseDecimal = new BigDecimal(String.valueOf(expense));
                    double result = amountDecimal
                            .subtract(expenseDecimal)
                            .doubleValue();
                    savingsField.setText(result == 0 ? null : String.format(Locale.ENGLISH, "%.2f", result));
                }
                expenseField.setSelection(expenseField.getText()
                        .length());
                savingsField.setSelection(savingsField.getText()
                        .length());
                savingsField.setTag(new Object());
            }
        } else {
            expenseField.setTag(null);
        }
    }

    @Override
    public void call(Object event) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
