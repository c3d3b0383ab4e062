package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class WithdrawalExpenseAmountWatcher implements Action1 {

    final WithdrawalActivity activity;
    final EditText amountField;
    final EditText sourceField;
    final EditText resultField;

    WithdrawalExpenseAmountWatcher(WithdrawalActivity activity, EditText amountField, EditText sourceField, EditText resultField) {
        this.activity = activity;
        this.amountField = amountField;
        this.sourceField = sourceField;
        this.resultField = resultField;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent viewTextChangeEvent) {
        // A tag marks a change made by code: clear it and skip this event.
        if (amountField.getTag() == null) {
            String sourceAmount = sourceField.getText()
                    .toString();
            if (TextUtils.isEmpty(sourceAmount)) {
                resultField.setText(null);
                amountField.setText(null);
                resultField.setTag(new Object());
                amountField.setTag(new Object());
            } else {
                String targetAmount = amountField.getText()
                        .toString();
                double first = Double.parseDouble(sourceAmount.equals(".") ? "0" : sourceAmount);
                double second = Double.parseDouble(TextUtils.isEmpty(targetAmount)
                        ? "0"
                        : targetAmount.equals(".") ? "0" : targetAmount);
                if (second > first) {
                    amountField.setText(String.format(Locale.ENGLISH, "%.2f", first));
                    resultField.setText(null);
                } else {
                    BigDecimal decimal1 = new BigDecimal(String.valueOf(first));
                    BigDecimal decimal2 = new BigDecimal(String.valueOf(second));
                    double result = decimal1
                            .subtract(decimal2)
                            .doubleValue();
                    resultField.setText(result == 0 ? null : String.format(Locale.ENGLISH, "%.2f", result));
                }
                amountField.setSelection(amountField.getText()
                        .length());
                resultField.setSelection(resultField.getText()
                        .length());
                resultField.setTag(new Object());
            }
        } else {
            amountField.setTag(null);
        }
    }

    @Override
    public void call(Object event) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
