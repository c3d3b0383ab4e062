package cache.wind.money.fragments;

class SumBalanceSubscriber implements rx.functions.Action1 {
    final BalanceGroupSumSubscriber owner;

    SumBalanceSubscriber(BalanceGroupSumSubscriber owner) {
        this.owner = owner;
    }

    public void subscribeTotals(rx.observables.GroupedObservable grouped) {
        rx.Observable ref = grouped.toList()
                .concatMap(new BalanceTotalReducer(this));
        ref.compose(this.owner.owner.owner.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BalanceStoreAction(this));
    }

    @Override
    public void call(Object o) {
        subscribeTotals((rx.observables.GroupedObservable) o);
    }
}
