/*
 * On a text change, sets the expense field to the total amount minus the savings field, mirroring
 * ExpenseAmountReverseSyncAction with the roles swapped. This action skips once when the savings
 * field carries a tag. It tags the expense field after writing, so the reverse action ignores its
 * next event.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Locale;

class ExpenseAmountSyncAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
  final EditWithdrawalActivity activity;
  final EditText               savingsField;
  final EditText               amountField;
  final EditText               expenseField;

  ExpenseAmountSyncAction(EditWithdrawalActivity activity, EditText savingsField, EditText amountField, EditText expenseField) {
    this.activity = activity;
    this.savingsField = savingsField;
    this.amountField = amountField;
    this.expenseField = expenseField;
  }

  public void syncExpenseAmount(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    // A non-null savings tag marks the event as one to ignore. The else branch clears the tag so
    // the following event is processed.
    if (null == savingsField.getTag()) {
      String amount = amountField.getText().toString();
      // An empty total empties both fields and tags both, so each companion skips its next event.
      if (TextUtils.isEmpty(amount)) {
        savingsField.setText(null);
        expenseField.setText(null);
        savingsField.setTag(new Object());
        expenseField.setTag(new Object());
      } else {
        String savingsString = savingsField.getText().toString();

        // A lone "." or an empty savings field parses as zero instead of throwing.
        double originAmount = Double.parseDouble(amount.equals(".") ? "0" : amount);
        double savingsAmount = Double.parseDouble(TextUtils.isEmpty(savingsString) || savingsString.equals(".") ? "0" : savingsString);

        // Savings above the total are clamped to it. For example, a total of 40 with savings of 55
        // shows savings "40.00" and an empty expense.
        if (savingsAmount > originAmount) {
          savingsField.setText(String.format(Locale.ENGLISH, "%.2f", originAmount));
          expenseField.setText(null);
        } else {
          // Subtracting via BigDecimal from the string forms keeps the result exact, so 25.5 minus
          // 5.25 shows "20.25". A zero expense is shown as an empty field.
          double expense = new BigDecimal(String.valueOf(originAmount)).subtract(new BigDecimal(String.valueOf(savingsAmount))).doubleValue();

          expenseField.setText(expense == 0D ? null : String.format(Locale.ENGLISH, "%.2f", expense));
        }

        expenseField.setSelection(expenseField.getText().length());
        savingsField.setSelection(savingsField.getText().length());

        expenseField.setTag(new Object());
      }
    } else {
      savingsField.setTag(null);
    }
  }

  @Override
  public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    syncExpenseAmount(event);
  }
}
