package cache.wind.money.fragments;

class BalanceSaveSubscriber
    implements rx.functions.Action1 {
    final BalanceListSubscriber listSubscriber;

    BalanceSaveSubscriber(BalanceListSubscriber listSubscriber)
    {
        this.listSubscriber = listSubscriber;
    }

    public void loadBalances(rx.observables.GroupedObservable group)
    {
        group.toList().concatMap(new BalanceAggregator(this)).compose(listSubscriber.subscriber.fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BalanceSavedConsumer(this));
    }

    @Override
    public void call(Object o)
    {
        loadBalances((rx.observables.GroupedObservable)o);
    }
}
