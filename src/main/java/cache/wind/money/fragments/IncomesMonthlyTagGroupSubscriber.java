/*
 * Receives each grouped stream of balances, collects the group into one list, passes that list
 * through IncomesMonthlyBalanceSumReducer with concatMap, ends the stream when the fragment's view
 * is destroyed, and hands each resulting Balance to the show-sum action on the main thread.
 */
package cache.wind.money.fragments;

class IncomesMonthlyTagGroupSubscriber
    implements rx.functions.Action1
{

    public void sumGroup(rx.observables.GroupedObservable group)
    {
        group.toList().concatMap(new IncomesMonthlyBalanceSumReducer(this)).compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new IncomesMonthlyShowSumAction(this));
    }

    @Override
    public void call(Object o)
    {
        sumGroup((rx.observables.GroupedObservable)o);
    }

    IncomesMonthlyTagGroupSubscriber(IncomesMonthlyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    final IncomesMonthlyTabFragment fragment;
}
