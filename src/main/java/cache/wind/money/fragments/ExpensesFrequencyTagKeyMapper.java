/*
 * Builds the grouping key by adding the currency code's hashCode to the tag group id; tag group 4
 * with a hash of 100 gives 104. A null code or id throws NullPointerException.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import rx.functions.Func1;

class ExpensesFrequencyTagKeyMapper implements Func1 {
    final ExpensesFrequencyTagGrouper parent;

    ExpensesFrequencyTagKeyMapper(ExpensesFrequencyTagGrouper parent) {
        this.parent = parent;
    }

    public Long keyOf(Balance balance) {
        return balance.getTagGroupId() + balance.getCurrencyCode().hashCode();
    }

    @Override
    public Object call(Object o) {
        return keyOf((Balance) o);
    }
}
