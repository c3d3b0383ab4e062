/*
 * Handles each group from a groupBy: its balances are summed, zero sums dropped, and the rest
 * formatted without commas and passed on the main thread to SortedAmountsAction.
 */
package cache.wind.money.faces.adapters;

import com.trello.rxlifecycle.FragmentEvent;

class GroupTotalsAction implements rx.functions.Action1 {
    final BalanceListConsumer parent;

    GroupTotalsAction(BalanceListConsumer consumer) {
        this.parent = consumer;
    }

    public void subscribeTotals(rx.observables.GroupedObservable group) {
        // toList emits only once the group completes, so each group yields at most one total; the
        // chain stops when the fragment's view is destroyed.
        group.toList()
                .concatMap(new BalanceSummer(this))
                .filter(new NonZeroFilter(this))
                .map(new BalanceTotalFormatter(this))
                .map(new CommaStripper(this))
                .compose(this.parent.adapter.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SortedAmountsAction(this));
    }

    @Override
    public void call(Object value) {
        subscribeTotals((rx.observables.GroupedObservable) value);
    }
}
