package cache.wind.money.activities;

import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Locale;

class ExpenseAmountReverseSyncAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
  final EditWithdrawalActivity activity;
  final EditText               sourceField;
  final EditText               savingsField;
  final EditText               expenseField;

  ExpenseAmountReverseSyncAction(EditWithdrawalActivity activity, EditText sourceField, EditText savingsField, EditText expenseField) {
    this.activity = activity;
    this.sourceField = sourceField;
    this.savingsField = savingsField;
    this.expenseField = expenseField;
  }

  public void syncExpenseAmountReverse(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    if (null == sourceField.getTag()) {
      String amount = savingsField.getText().toString();
      if (TextUtils.isEmpty(amount)) {
        expenseField.setText(null);
        sourceField.setText(null);
        expenseField.setTag(new Object());
        sourceField.setTag(new Object());
      } else {
        String expenseString = sourceField.getText().toString();

        double originAmount = Double.parseDouble(amount.equals(".") ? "0" : amount);
        double expenseAmount = Double.parseDouble(TextUtils.isEmpty(expenseString) || expenseString.equals(".") ? "0" : expenseString);

        if (expenseAmount > originAmount) {
          sourceField.setText(String.format(Locale.ENGLISH, "%.2f", originAmount));
          expenseField.setText(null);
        } else {
          double savings = new BigDecimal(String.valueOf(originAmount)).subtract(new BigDecimal(String.valueOf(expenseAmount))).doubleValue();

          expenseField.setText(savings == 0D ? null : String.format(Locale.ENGLISH, "%.2f", savings));
        }

        sourceField.setSelection(sourceField.getText().length());
        expenseField.setSelection(expenseField.getText().length());

        expenseField.setTag(new Object());
      }
    } else {
      sourceField.setTag(null);
    }
  }

  @Override
  public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    syncExpenseAmountReverse(event);
  }
}
