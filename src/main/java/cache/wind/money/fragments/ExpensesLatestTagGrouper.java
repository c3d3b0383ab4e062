/*
 * Takes a date-sorted list of balances, re-emits them one at a time and splits them into groups
 * keyed by the tag key mapper. A tag group subscriber is subscribed to each group, and each group
 * keeps the sorted date order of the input.
 */
package cache.wind.money.fragments;

import java.util.List;

class ExpensesLatestTagGrouper implements rx.functions.Action1 {
    final ExpensesLatestPeriodGroupSubscriber owner;

    ExpensesLatestTagGrouper(ExpensesLatestPeriodGroupSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        groupByTag((List) o);
    }

    public void groupByTag(List balances) {
        rx.Observable.from(balances)
                .groupBy(new ExpensesLatestTagKeyMapper(this)).subscribe(new ExpensesLatestTagGroupSubscriber(this));
    }
}
