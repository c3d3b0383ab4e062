/*
 * On a text change, sets the savings field to the total amount minus the expense field. The
 * expense and savings field tags act as one-shot skip flags shared with ExpenseAmountSyncAction:
 * this action skips when the expense field is tagged, and it tags the savings field after writing
 * so the companion skips once.
 */
package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Locale;

class ExpenseAmountReverseSyncAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
  final EditWithdrawalActivity activity;
  final EditText               expenseField;
  final EditText               amountField;
  final EditText               savingsField;

  ExpenseAmountReverseSyncAction(EditWithdrawalActivity activity, EditText expenseField, EditText amountField, EditText savingsField) {
    this.activity = activity;
    this.expenseField = expenseField;
    this.amountField = amountField;
    this.savingsField = savingsField;
  }

  public void syncExpenseAmountReverse(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    // A non-null tag means this event should be ignored. The else branch clears the tag so the
    // next event is handled normally.
    if (null == expenseField.getTag()) {
      String amount = amountField.getText().toString();
      // An empty total clears both derived fields and tags both, so the next event on either field
      // is skipped once.
      if (TextUtils.isEmpty(amount)) {
        savingsField.setText(null);
        expenseField.setText(null);
        savingsField.setTag(new Object());
        expenseField.setTag(new Object());
      } else {
        String expenseString = expenseField.getText().toString();

        // A lone "." is read as zero so a half-typed number does not throw. An empty expense field
        // also counts as zero.
        double originAmount = Double.parseDouble(amount.equals(".") ? "0" : amount);
        double expenseAmount = Double.parseDouble(TextUtils.isEmpty(expenseString) || expenseString.equals(".") ? "0" : expenseString);

        // An expense above the total is clamped to the total. For example, a total of 50 with an
        // expense of 80 rewrites the expense as "50.00" and empties savings.
        if (expenseAmount > originAmount) {
          expenseField.setText(String.format(Locale.ENGLISH, "%.2f", originAmount));
          savingsField.setText(null);
        } else {
          // BigDecimal is built from the string form to avoid binary rounding, so 10.3 minus 0.1
          // gives 10.2 and is shown as "10.20". A zero result leaves savings empty instead of
          // showing "0.00".
          double savings = new BigDecimal(String.valueOf(originAmount)).subtract(new BigDecimal(String.valueOf(expenseAmount))).doubleValue();

          savingsField.setText(savings == 0D ? null : String.format(Locale.ENGLISH, "%.2f", savings));
        }

        // The text was rewritten, so the cursor moves back to the end and further typing appends.
        expenseField.setSelection(expenseField.getText().length());
        savingsField.setSelection(savingsField.getText().length());

        savingsField.setTag(new Object());
      }
    } else {
      expenseField.setTag(null);
    }
  }

  @Override
  public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    syncExpenseAmountReverse(event);
  }
}
