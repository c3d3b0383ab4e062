/*
 * Mirrors the expense watcher for the savings side. The typed amount is limited to the combined
 * absolute savings and expense of the activity's balance, and the other field shows what is left.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class AllocationSavingsWatcher implements Action1 {

    final AllocationAdjustmentActivity activity;
    final EditText amountField;
    final EditText resultField;

    AllocationSavingsWatcher(AllocationAdjustmentActivity activity, EditText amountField, EditText resultField) {
        this.activity = activity;
        this.amountField = amountField;
        this.resultField = resultField;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent viewTextChangeEvent) {
        // A tag marks a change made by code: clear it and skip this event.
        if (amountField.getTag() == null) {
            String fieldAmount = amountField.getText()
                    .toString();
            BigDecimal savings = new BigDecimal(String.valueOf(Math.abs(activity.balance.getSavings())));
            BigDecimal expense = new BigDecimal(String.valueOf(Math.abs(activity.balance.getExpense())));
            double maximum = savings.add(expense)
                    .doubleValue();
            // A blank field or a bare "." reads as 0, so deleting every digit puts the full total
            // in the result field.
            double number = Double.parseDouble(TextUtils.isEmpty(fieldAmount)
                    ? "0"
                    : fieldAmount.equals(".") ? "0" : fieldAmount);
            if (number > maximum) {
                amountField.setText(String.format(Locale.ENGLISH, "%.2f", maximum));
                resultField.setText(null);
            } else {
                // Subtracting on BigDecimal avoids double error: a total of 500 minus 120.5 gives
                // 379.5. An exact zero leaves the result field empty instead of showing 0.
                BigDecimal total = new BigDecimal(String.valueOf(maximum));
                BigDecimal field = new BigDecimal(String.valueOf(number));
                double result = total
                        .subtract(field)
                        .doubleValue();
                resultField.setText(result == 0 ? null : BaseActivity.formatAmount(result));
            }
            resultField.setSelection(resultField.getText()
                    .length());
            amountField.setSelection(amountField.getText()
                    .length());
            // Set only after the result field has been rewritten, so a watcher on that field sees
            // the tag, clears it and ignores the event.
            resultField.setTag(new Object());
        } else {
            amountField.setTag(null);
        }
    }

    @Override
    public void call(Object event) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
