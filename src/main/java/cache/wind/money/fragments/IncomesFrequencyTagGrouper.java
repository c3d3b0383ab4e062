/*
 * Replays a date-sorted list of balances as an Observable and splits it by the tag key mapper's
 * key. Balances sharing a key form one group, and each group is handed to its own summing
 * subscriber.
 */
package cache.wind.money.fragments;

import java.util.List;

class IncomesFrequencyTagGrouper
    implements rx.functions.Action1 {
    final IncomesFrequencyPeriodGroupSubscriber owner;

    IncomesFrequencyTagGrouper(IncomesFrequencyPeriodGroupSubscriber owner)
    {
        this.owner = owner;
    }

    @Override
    public void call(Object o)
    {
        groupByTag((List)o);
    }

    public void groupByTag(List balances)
    {
        rx.Observable.from(balances).groupBy(new IncomesFrequencyTagKeyMapper(this)).subscribe(new IncomesFrequencyTagGroupSubscriber(this));
    }
}
