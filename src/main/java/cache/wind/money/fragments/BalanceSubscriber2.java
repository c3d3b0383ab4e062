package cache.wind.money.fragments;

class BalanceSubscriber2
    implements rx.functions.Action1
{

    public void subscribeAll2(rx.observables.GroupedObservable group)
    {
        group.toList().concatMap(new BalanceAggregator2(this)).compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BalanceSavedConsumer2(this));
    }

    @Override
    public void call(Object obj)
    {
        subscribeAll2((rx.observables.GroupedObservable)obj);
    }

    BalanceSubscriber2(IncomesMonthlyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    final IncomesMonthlyTabFragment fragment;
}
