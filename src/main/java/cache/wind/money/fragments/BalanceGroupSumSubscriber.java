package cache.wind.money.fragments;

import java.util.List;

class BalanceGroupSumSubscriber implements rx.functions.Action1 {
    final BalanceGroupSubscriber owner;

    BalanceGroupSumSubscriber(BalanceGroupSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        groupBalances((List) o);
    }

    public void groupBalances(List balances) {
        rx.Observable.from(balances)
                .groupBy(new BalanceGroupKeySelector(this)).subscribe(new SumBalanceSubscriber(this));
    }
}
