/*
 * Splits a balance into savings and expense parts taken from two text fields, checks that the
 * parts add up to the balance's current savings magnitude, then inserts the balance with the given
 * tag group. It reads the activity's two edit texts and mutates activity.balance in place before
 * inserting it. A parse failure or a mismatch is returned as an error Observable rather than
 * thrown.
 */
package cache.wind.money.activities;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.TagGroup;
import cache.wind.money.utils.DatabaseManager;

import java.math.BigDecimal;

class AllocateIncomeSaveFunction implements rx.functions.Func1<TagGroup, rx.Observable<? extends Balance>> {

    private final AllocateIncomeActivity activity;

    AllocateIncomeSaveFunction(final AllocateIncomeActivity activity){
        this.activity = activity;
    }

    @Override
    public rx.Observable<? extends Balance> call(final TagGroup group) {
        try {
            double amount = 0d;
            double expense = 0d;

            final String amountStr = activity.savingsEditText.getText().toString();
            final String expenseStr = activity.expenseEditText.getText().toString();


            // An empty field or a lone "." counts as zero, because Double.parseDouble throws on
            // both.
            if(!TextUtils.isEmpty(amountStr) && !".".equals(amountStr)) {
                amount = Double.parseDouble(amountStr);
            }
            if(!TextUtils.isEmpty(expenseStr) && !".".equals(expenseStr)) {
                expense = Double.parseDouble(expenseStr);
            }

            // The sum is built from the strings through BigDecimal, so "0.1" plus "0.2" gives
            // exactly 0.3 instead of the double result 0.30000000000000004.
            final BigDecimal result = new BigDecimal(
                    TextUtils.isEmpty(amountStr) || ".".equals(amountStr) ? "0" : amountStr
            ).add(
                    new BigDecimal(
                            TextUtils.isEmpty(expenseStr) || ".".equals(expenseStr) ? "0" : expenseStr
                    )
            );
            // Compared with the absolute value, so a stored savings of -150 accepts 100 plus 50.
            if(result.doubleValue() != Math.abs(activity.balance.getSavings())){
                throw new RuntimeException();
            }

            // the parts add up to the balance, save it
            final DatabaseManager dm = DatabaseManager.getInstance();

            activity.balance.setSavings(amount);
            activity.balance.setExpense(expense);
            activity.balance.setTagGroup(group);
            // insert returns the new row id, which is written back into the same balance object.
            activity.balance.setId(dm.getDaoSession().insert(activity.balance));

            return rx.Observable.just(activity.balance);
        } catch (InterruptedException | RuntimeException e) {
            // Malformed input such as "1.2.3" throws NumberFormatException, a RuntimeException,
            // and ends up here as well.
            return rx.Observable.error(e);
        }
    }
}
