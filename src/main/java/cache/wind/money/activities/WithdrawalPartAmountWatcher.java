/*
 * Keeps two part fields adding up to a total amount field as the user edits one part. When
 * partField changes, it sets otherPartField to the amount minus the part, or caps the part at the
 * amount and clears the other part. Tags mark changes this code makes to a field. An event
 * arriving while partField carries a tag only clears that tag.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Locale;

class WithdrawalPartAmountWatcher implements Action1 {

    final WithdrawalActivity activity;
    final EditText partField;
    final EditText amountField;
    final EditText otherPartField;

    WithdrawalPartAmountWatcher(WithdrawalActivity activity, EditText partField, EditText amountField, EditText otherPartField) {
        this.activity = activity;
        this.partField = partField;
        this.amountField = amountField;
        this.otherPartField = otherPartField;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent viewTextChangeEvent) {
        // A tag marks a change made by code: clear it and skip this event.
        if (partField.getTag() == null) {
            String amountText = amountField.getText()
                    .toString();
            // With no amount, both parts are emptied and both are tagged, so the change events
            // those setText calls raise are skipped.
            if (TextUtils.isEmpty(amountText)) {
                otherPartField.setText(null);
                partField.setText(null);
                otherPartField.setTag(new Object());
                partField.setTag(new Object());
            } else {
                String partText = partField.getText()
                        .toString();
                // A lone "." parses as 0, and an empty part counts as 0.
                double amount = Double.parseDouble(amountText.equals(".") ? "0" : amountText);
                double part = Double.parseDouble(TextUtils.isEmpty(partText)
                        ? "0"
                        : partText.equals(".") ? "0" : partText);
                // Amount 100 with part 150 makes the part 100.00 and clears the other; with part
                // 30, the other becomes 70.00.
                if (part > amount) {
                    partField.setText(String.format(Locale.ENGLISH, "%.2f", amount));
                    otherPartField.setText(null);
                } else {
                    BigDecimal amountDecimal = new BigDecimal(String.valueOf(amount));
                    BigDecimal partDecimal = new BigDecimal(String.valueOf(part));
                    double result = amountDecimal
                            .subtract(partDecimal)
                            .doubleValue();
                    // An exact zero leaves the other field empty rather than showing 0.00.
                    otherPartField.setText(result == 0 ? null : String.format(Locale.ENGLISH, "%.2f", result));
                }
                partField.setSelection(partField.getText()
                        .length());
                otherPartField.setSelection(otherPartField.getText()
                        .length());
                // Tagged so that a matching watcher on the other field skips the change this
                // setText causes.
                otherPartField.setTag(new Object());
            }
        } else {
            partField.setTag(null);
        }
    }

    @Override
    public void call(Object event) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
