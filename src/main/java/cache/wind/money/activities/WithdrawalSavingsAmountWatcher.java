package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class WithdrawalSavingsAmountWatcher implements Action1 {

    final WithdrawalActivity activity;
    final EditText savingsField;
    final EditText expenseField;
    final EditText amountField;

    WithdrawalSavingsAmountWatcher(WithdrawalActivity activity, EditText savingsField, EditText amountField, EditText expenseField) {
        this.activity = activity;
        this.savingsField = savingsField;
        this.expenseField = expenseField;
        this.amountField = amountField;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent viewTextChangeEvent) {
        // A tag marks a change made by code: clear it and skip this event.
        if (savingsField.getTag() == null) {
            String amountText = amountField.getText()
                    .toString();
            if (TextUtils.isEmpty(amountText)) {
                savingsField.setText(null);
                expenseField.setText(null);
                savingsField.setTag(new Object());
                expenseField.setTag(new Object());
            } else {
                String savingsText = savingsField.getText()
                        .toString();
                double amount = Double.parseDouble(amountText.equals(".") ? "0" : amountText);
                double savings = Double.parseDouble(TextUtils.isEmpty(savingsText)
                        ? "0"
                        : savingsText.equals(".") ? "0" : savingsText);
                if (savings > amount) {
                    savingsField.setText(String.format(Locale.ENGLISH, "%.2f", amount));
                    expenseField.setText(null);
                } else {
                    BigDecimal amountDecimal = new BigDecimal(String.valueOf(amount));
                    BigDecimal savingsDecimal = new BigDecimal(String.valueOf(savings));
                    double result = amountDecimal
                            .subtract(savingsDecimal)
                            .doubleValue();
                    expenseField.setText(result == 0 ? null : String.format(Locale.ENGLISH, "%.2f", result));
                }
                expenseField.setSelection(expenseField.getText()
                        .length());
                savingsField.setSelection(savingsField.getText()
                        .length());
                expenseField.setTag(new Object());
            }
        } else {
            savingsField.setTag(null);
        }
    }

    @Override
    public void call(Object event) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
