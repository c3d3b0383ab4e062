package cache.wind.money.fragments;

class BalanceGroupSubscriber implements rx.functions.Action1 {
    final ExpensesLatestTabFragment owner;

    BalanceGroupSubscriber(ExpensesLatestTabFragment owner) {
        this.owner = owner;
    }

    public void subscribeSorted(rx.observables.GroupedObservable grouped) {
        grouped.toSortedList(new ExpensesLatestBalanceDateComparator(this)).subscribe(new BalanceGroupSumSubscriber(this));
    }

    @Override
    public void call(Object o) {
        subscribeSorted((rx.observables.GroupedObservable) o);
    }
}
