package cache.wind.money.fragments;

class IncomesFrequencyTagGroupSubscriber
    implements rx.functions.Action1 {
    final IncomesFrequencyTagGrouper listSubscriber;

    IncomesFrequencyTagGroupSubscriber(IncomesFrequencyTagGrouper listSubscriber)
    {
        this.listSubscriber = listSubscriber;
    }

    public void sumGroup(rx.observables.GroupedObservable group)
    {
        group.toList().concatMap(new IncomesFrequencyBalanceSumReducer(this)).compose(listSubscriber.subscriber.fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new IncomesFrequencyShowSumAction(this));
    }

    @Override
    public void call(Object o)
    {
        sumGroup((rx.observables.GroupedObservable)o);
    }
}
