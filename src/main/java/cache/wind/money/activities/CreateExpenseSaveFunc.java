/*
 * Builds an expense Balance from the create-expense form and the given tag group. It inserts the
 * balance through the DAO session and returns it with its new row id. It then records the save
 * time in default shared preferences under "create-expense-time".
 */
package cache.wind.money.activities;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.TagGroup;
import cache.wind.money.utils.DatabaseManager;

import java.util.Date;

class CreateExpenseSaveFunc implements rx.functions.Func1 {
    final CreateExpenseActivity activity;

    CreateExpenseSaveFunc(CreateExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return saveExpense((TagGroup) o);
    }

    public Balance saveExpense(TagGroup tagGroup) {
        try {
            final String amountTyped = activity.mMoneyEditText.getText().toString();
            // Empty input or a lone "." is read as zero.
            double amount = Double.parseDouble(TextUtils.isEmpty(amountTyped) || amountTyped.equals(".") ? "0" : amountTyped);

            Balance balance = new Balance();
            balance.setCurrencyCode(activity.mCurrencyCodeTextView.getText().toString());
            // Expenses are stored negative, e.g. 12.5 is stored as -12.5; zero is kept as 0.0
            // rather than negated.
            balance.setExpense(amount == 0 ? amount : -amount);
            // The day view's tag must hold epoch milliseconds as a string; a null tag throws here.
            balance.setDate(new Date(Long.parseLong(activity.mExpenseDayTextView.getTag().toString())));
            balance.setNote(activity.mExpenseNoteEditText.getText().toString());
            balance.setTagGroup(tagGroup);
            balance.setId(DatabaseManager.getInstance().getDaoSession().insert(balance));

            PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putLong("create-expense-time", System.currentTimeMillis()).apply();
            return balance;
        } catch (InterruptedException e) {
            // The checked InterruptedException is wrapped by Exceptions.propagate so it reaches
            // the Rx stream as an error.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }
}
