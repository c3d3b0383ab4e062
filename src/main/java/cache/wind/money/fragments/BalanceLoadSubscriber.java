package cache.wind.money.fragments;

class BalanceLoadSubscriber implements rx.functions.Action1 {
    final ExpensesMonthlyTabFragment owner;

    BalanceLoadSubscriber(ExpensesMonthlyTabFragment owner) {
        this.owner = owner;
    }

    public void subscribeBalances(rx.observables.GroupedObservable grouped) {
        rx.Observable ref = grouped.toList()
                .concatMap(new BalanceSumReducer(this));
        ref.compose(this.owner.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BalanceAddAction(this));
    }

    @Override
    public void call(Object o) {
        subscribeBalances((rx.observables.GroupedObservable) o);
    }

}
