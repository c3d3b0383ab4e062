package cache.wind.money.fragments;

class IncomesMonthlyBalanceSubscriber
    implements rx.functions.Action1
{

    public void subscribeAll(rx.observables.GroupedObservable group)
    {
        group.toList().concatMap(new IncomesMonthlyBalanceAggregator(this)).compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new IncomesMonthlyBalanceSavedConsumer(this));
    }

    @Override
    public void call(Object o)
    {
        subscribeAll((rx.observables.GroupedObservable)o);
    }

    IncomesMonthlyBalanceSubscriber(IncomesMonthlyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    final IncomesMonthlyTabFragment fragment;
}
