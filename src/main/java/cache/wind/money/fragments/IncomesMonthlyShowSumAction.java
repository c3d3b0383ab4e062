package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class IncomesMonthlyShowSumAction
    implements rx.functions.Action1 {
    final IncomesMonthlyTagGroupSubscriber subscriber;

    IncomesMonthlyShowSumAction(IncomesMonthlyTagGroupSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    public void showSum(Balance balance)
    {
        subscriber.fragment.adapter.addBalance(balance);
    }

    @Override
    public void call(Object o)
    {
        showSum((Balance)o);
    }
}
