package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class WithdrawalSavingsAmountWatcher implements Action1 {

    final WithdrawalActivity activity;
    final EditText sourceField;
    final EditText secondField;
    final EditText targetField;

    WithdrawalSavingsAmountWatcher(WithdrawalActivity activity, EditText sourceField, EditText targetField, EditText secondField) {
        this.activity = activity;
        this.sourceField = sourceField;
        this.secondField = secondField;
        this.targetField = targetField;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent viewTextChangeEvent) {
        // A tag marks a change made by code: clear it and skip this event.
        if (sourceField.getTag() == null) {
            String sourceAmount = targetField.getText()
                    .toString();
            if (TextUtils.isEmpty(sourceAmount)) {
                sourceField.setText(null);
                secondField.setText(null);
                sourceField.setTag(new Object());
                secondField.setTag(new Object());
            } else {
                String targetAmount = sourceField.getText()
                        .toString();
                double first = Double.parseDouble(sourceAmount.equals(".") ? "0" : sourceAmount);
                double second = Double.parseDouble(TextUtils.isEmpty(targetAmount)
                        ? "0"
                        : targetAmount.equals(".") ? "0" : targetAmount);
                if (second > first) {
                    sourceField.setText(String.format(Locale.ENGLISH, "%.2f", first));
                    secondField.setText(null);
                } else {
                    BigDecimal decimal1 = new BigDecimal(String.valueOf(first));
                    BigDecimal decimal2 = new BigDecimal(String.valueOf(second));
                    double result = decimal1
                            .subtract(decimal2)
                            .doubleValue();
                    secondField.setText(result == 0 ? null : String.format(Locale.ENGLISH, "%.2f", result));
                }
                secondField.setSelection(secondField.getText()
                        .length());
                sourceField.setSelection(sourceField.getText()
                        .length());
                secondField.setTag(new Object());
            }
        } else {
            sourceField.setTag(null);
        }
    }

    @Override
    public void call(Object event) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
