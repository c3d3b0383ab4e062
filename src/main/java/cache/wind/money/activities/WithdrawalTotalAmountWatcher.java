package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class WithdrawalTotalAmountWatcher implements Action1 {

    final WithdrawalActivity activity;
    final EditText amountField;
    final EditText resultField;
    final EditText sourceField;

    WithdrawalTotalAmountWatcher(WithdrawalActivity activity, EditText amountField, EditText resultField, EditText sourceField) {
        this.activity = activity;
        this.amountField = amountField;
        this.resultField = resultField;
        this.sourceField = sourceField;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        String sourceAmount = amountField.getText()
                .toString();
        if (TextUtils.isEmpty(sourceAmount)) {
            resultField.setText(null);
            sourceField.setText(null);
            resultField.setTag(new Object());
            sourceField.setTag(new Object());
        } else {
            String targetAmount = sourceField.getText()
                    .toString();
            double first = Double.parseDouble(sourceAmount.equals(".") ? "0" : sourceAmount);
            double second = Double.parseDouble(TextUtils.isEmpty(targetAmount)
                    ? "0"
                    : targetAmount.equals(".") ? "0" : targetAmount);
            if (second > first) {
                resultField.setText(sourceAmount);
                sourceField.setText(null);
                resultField.setTag(new Object());
                sourceField.setTag(new Object());
            } else {
                BigDecimal decimal1 = new BigDecimal(String.valueOf(first));
                BigDecimal decimal2 = new BigDecimal(String.valueOf(second));
                double result = decimal1
                        .subtract(decimal2)
                        .doubleValue();
                resultField.setText(String.format(Locale.ENGLISH, "%.2f", result));
                resultField.setTag(new Object());
            }
        }
    }

    @Override
    public void call(Object event) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
