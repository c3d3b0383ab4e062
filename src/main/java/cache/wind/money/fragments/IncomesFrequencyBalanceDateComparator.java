package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class IncomesFrequencyBalanceDateComparator
    implements rx.functions.Func2 {
    final BalanceSubscriber subscriber;

    IncomesFrequencyBalanceDateComparator(BalanceSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    public Integer compareByDate(Balance balance, Balance balance1)
    {
        return Integer.valueOf(balance.getDate().compareTo(balance1.getDate()));
    }

    @Override
    public Object call(Object obj, Object obj1)
    {
        return compareByDate((Balance)obj, (Balance)obj1);
    }
}
