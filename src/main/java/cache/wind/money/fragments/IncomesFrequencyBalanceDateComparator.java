/*
 * Orders balances by ascending date when a period group is sorted. Earlier dates come first and
 * equal dates compare as 0.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class IncomesFrequencyBalanceDateComparator
    implements rx.functions.Func2 {
    final IncomesFrequencyPeriodGroupSubscriber owner;

    IncomesFrequencyBalanceDateComparator(IncomesFrequencyPeriodGroupSubscriber owner)
    {
        this.owner = owner;
    }

    public Integer compareByDate(Balance lhs, Balance rhs)
    {
        // A null date on either side throws NullPointerException.
        return lhs.getDate().compareTo(rhs.getDate());
    }

    @Override
    public Object call(Object o, Object o1)
    {
        return compareByDate((Balance)o, (Balance)o1);
    }
}
