/*
 * Re-emits a date-sorted list of balances and groups them by the tag key mapper's key, with one
 * summing subscriber for each resulting group.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.List;

class IncomesLatestTagGrouper implements rx.functions.Action1 {
    final IncomesLatestPeriodGroupSubscriber parent;
    IncomesLatestTagGrouper(IncomesLatestPeriodGroupSubscriber parent) { this.parent = parent; }
    @Override
    public void call(Object balances) { groupByTag((List<Balance>) balances); }

    public void groupByTag(List<Balance> balances) { rx.Observable.from(balances).groupBy(new IncomesLatestTagKeyMapper(this)).subscribe(new IncomesLatestTagGroupSubscriber(this)); }
}
