/*
 * Writes the edited income into the activity's balance and stores it, taking the tag group as
 * input. Emits the updated balance, or an error notification if validation or storage fails.
 */
package cache.wind.money.activities;

import android.text.TextUtils;

import cache.wind.money.daos.TagGroup;
import cache.wind.money.utils.DatabaseManager;

import java.math.BigDecimal;
import java.util.Date;

class EditIncomeSaveFunc implements rx.functions.Func1 {
    final EditIncomeActivity activity;

    EditIncomeSaveFunc(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return saveIncome((TagGroup) o);
    }

    public rx.Observable saveIncome(TagGroup tagGroup) {
        try {
            final String amountStr = activity.mMoneyEditText.getText().toString();
            final String savingsStr = activity.savingsMoneyEditText.getText().toString();
            final String expenseStr = activity.expenseMoneyEditText.getText().toString();
            // An empty field or a lone "." counts as zero.
            final double savings = TextUtils.isEmpty(savingsStr) || ".".equals(savingsStr) ? 0d : Double.parseDouble(savingsStr);
            final double expense = TextUtils.isEmpty(expenseStr) || ".".equals(expenseStr) ? 0d : Double.parseDouble(expenseStr);

            // Summing the original strings as BigDecimal keeps the check exact: "0.1" plus "0.2"
            // is 0.3, which equals parseDouble("0.3"), while double addition gives
            // 0.30000000000000004.
            final BigDecimal total = new BigDecimal(TextUtils.isEmpty(savingsStr) || ".".equals(savingsStr) ? "0" : savingsStr)
                    .add(new BigDecimal(TextUtils.isEmpty(expenseStr) || ".".equals(expenseStr) ? "0" : expenseStr));
            // If savings plus expense differs from the total, this throws. An empty or "." total
            // makes parseDouble throw NumberFormatException. Both end in the catch below.
            if (total.doubleValue() != Double.parseDouble(amountStr)) {
                throw new RuntimeException();
            }

            activity.balance.setCurrencyCode(activity.mCurrencyCodeTextView.getText().toString());
            activity.balance.setSavings(savings);
            activity.balance.setExpense(expense);
            // The day view's tag must hold epoch milliseconds as text; a null tag throws
            // NullPointerException, which is also caught below.
            activity.balance.setDate(new Date(Long.parseLong(activity.mIncomeDayTextView.getTag().toString())));
            activity.balance.setNote(activity.mIncomeNoteEditText.getText().toString());
            activity.balance.setTagGroup(tagGroup);
            // Uses update rather than insert, so activity.balance has to be an entity that is
            // already stored.
            DatabaseManager.getInstance().getDaoSession().update(activity.balance);

            return rx.Observable.just(activity.balance);
        } catch (InterruptedException | RuntimeException e) {
            return rx.Observable.error(e);
        }
    }
}
