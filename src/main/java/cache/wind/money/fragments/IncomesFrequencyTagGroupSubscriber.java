/*
 * Collects each tag group into one list and reduces that list to a single summed balance. The sum
 * is then delivered on the Android main thread to the show-sum action.
 */
package cache.wind.money.fragments;

class IncomesFrequencyTagGroupSubscriber
    implements rx.functions.Action1 {
    final IncomesFrequencyTagGrouper owner;

    IncomesFrequencyTagGroupSubscriber(IncomesFrequencyTagGrouper owner)
    {
        this.owner = owner;
    }

    public void sumGroup(rx.observables.GroupedObservable group)
    {
        // bindUntilEvent ends the chain at DESTROY_VIEW, so no sum reaches the adapter after the
        // view is gone; observeOn follows it so the adapter is touched only on the main thread.
        group.toList().concatMap(new IncomesFrequencyBalanceSumReducer(this)).compose(owner.owner.fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new IncomesFrequencyShowSumAction(this));
    }

    @Override
    public void call(Object o)
    {
        sumGroup((rx.observables.GroupedObservable)o);
    }
}
