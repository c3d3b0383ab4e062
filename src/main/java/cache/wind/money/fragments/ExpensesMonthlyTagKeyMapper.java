/*
 * Computes a group key as the tag group id plus the hash code of the currency code, so balances
 * that share both values fall into the same group.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class ExpensesMonthlyTagKeyMapper implements rx.functions.Func1 {
    final ExpensesMonthlyTabFragment owner;

    ExpensesMonthlyTagKeyMapper(ExpensesMonthlyTabFragment owner) {
        this.owner = owner;
    }

    public Long keyOf(Balance balance) {
        return balance.getTagGroupId() + balance.getCurrencyCode().hashCode();
    }

    @Override
    public Object call(Object o) {
        return keyOf((Balance) o);
    }
}
