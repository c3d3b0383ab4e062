package cache.wind.money.fragments;

import java.util.List;

import rx.functions.Action1;

class BalancesGrouper implements Action1 {
    final BalancesObserver parent;

    BalancesGrouper(BalancesObserver parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        groupBalances((List) o);
    }

    public void groupBalances(List balances) {
        rx.Observable.from(balances)
                .groupBy(new BalanceGroupKey(this))
                .subscribe(new BalanceSaver(this));
    }
}
