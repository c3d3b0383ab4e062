/*
 * Reduces one tag group's list of balances to a single Balance with summed savings, expense and
 * ids, emitted as a one-item Observable for concatMap.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

class IncomesLatestBalanceSumReducer implements rx.functions.Func1 {
    final IncomesLatestTagGroupSubscriber parent;
    IncomesLatestBalanceSumReducer(IncomesLatestTagGroupSubscriber parent) { this.parent = parent; }
    public rx.Observable sum(List<Balance> balances) {
        Balance mergedBalance = new Balance();
        // Amounts are added as BigDecimal built from each double's string form, so 0.1 plus 0.2
        // gives exactly 0.3 instead of 0.30000000000000004.
        BigDecimal savingsSum = new BigDecimal("0"), expenseSum = new BigDecimal("0");
        long idSum = 0;
        // sum the amounts and ids of the group into a single balance
        for (Balance balance : balances) {
            savingsSum = savingsSum.add(new BigDecimal(String.valueOf(balance.getSavings())));
            expenseSum = expenseSum.add(new BigDecimal(String.valueOf(balance.getExpense())));
            // E.g. ids 4 and 9 give 13; an empty list yields id 0, zero amounts and no copied
            // fields.
            idSum = idSum + balance.getId();
            // Copying repeats until a non-empty currency code has been taken, so an entry with an
            // empty code lets the next one overwrite its fields.
            if (TextUtils.isEmpty(mergedBalance.getCurrencyCode())) {
                // take the descriptive fields from the first balance
                mergedBalance.setCurrencyCode(balance.getCurrencyCode());
                mergedBalance.setDate(balance.getDate());
                mergedBalance.setNote(balance.getNote());
                mergedBalance.setAccount(balance.getAccount());
                mergedBalance.setTagGroupId(balance.getTagGroupId());
            }
        }
        mergedBalance.setSavings(savingsSum.doubleValue());
        mergedBalance.setExpense(expenseSum.doubleValue());
        mergedBalance.setId(idSum);
        return rx.Observable.just(mergedBalance);
    }

    @Override
    public java.lang.Object call(java.lang.Object balances) { return sum((List<Balance>) balances); }
}
