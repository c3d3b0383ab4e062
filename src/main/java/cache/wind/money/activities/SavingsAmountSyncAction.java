/*
 * On a text change, sets the savings field to the total minus the expense field. Unlike the two
 * companion actions, it checks no tag and always runs. It tags each field it writes so the
 * companions skip their next event.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Locale;

class SavingsAmountSyncAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
  final EditWithdrawalActivity activity;
  final EditText               amountField;
  final EditText               savingsField;
  final EditText               expenseField;

  SavingsAmountSyncAction(EditWithdrawalActivity activity, EditText amountField, EditText savingsField, EditText expenseField) {
    this.activity = activity;
    this.amountField = amountField;
    this.savingsField = savingsField;
    this.expenseField = expenseField;
  }

  public void syncSavingsAmount(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    String amount = amountField.getText().toString();
    // An empty total clears both fields and tags both.
    if (TextUtils.isEmpty(amount)) {
      savingsField.setText(null);
      expenseField.setText(null);
      savingsField.setTag(new Object());
      expenseField.setTag(new Object());
    } else {
      String expenseString = expenseField.getText().toString();

      double originAmount = Double.parseDouble(amount.equals(".") ? "0" : amount);
      double expenseAmount = Double.parseDouble(TextUtils.isEmpty(expenseString) || expenseString.equals(".") ? "0" : expenseString);

      // When the expense exceeds the total, the whole total moves into savings as typed, not
      // reformatted. For example, a total "50" with an expense of 80 gives savings "50" and an
      // empty expense.
      if (expenseAmount > originAmount) {
        savingsField.setText(amount);
        expenseField.setText(null);
        savingsField.setTag(new Object());
        expenseField.setTag(new Object());
      } else {
        // The subtraction is exact through BigDecimal. Unlike the reverse action, a zero result is
        // shown as "0.00". Only savings is tagged because expense is left untouched.
        double savings = new BigDecimal(String.valueOf(originAmount)).subtract(new BigDecimal(String.valueOf(expenseAmount))).doubleValue();

        savingsField.setText(String.format(Locale.ENGLISH, "%.2f", savings));
        savingsField.setTag(new Object());
      }
    }
  }

  @Override
  public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    syncSavingsAmount(event);
  }
}
