/*
 * Computes the grouping key for a balance as its tag group id plus the hash code of its currency
 * code, so balances that share both values land in one group.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class ExpensesLatestTagKeyMapper implements rx.functions.Func1 {
    final ExpensesLatestTagGrouper owner;

    ExpensesLatestTagKeyMapper(ExpensesLatestTagGrouper owner) {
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
