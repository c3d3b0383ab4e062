/*
 * Receives one currency group of loaded balances and builds the Rx chain that turns it into a
 * single summary token for the header. It hands its own reference to every step, so each step can
 * reach the adapter and position through BalanceLoadCallback.
 */
package cache.wind.money.faces.adapters;

import com.trello.rxlifecycle.FragmentEvent;

class BalanceGroupSubscriber implements rx.functions.Action1 {
    final BalanceLoadCallback outer;

    BalanceGroupSubscriber(BalanceLoadCallback outer) {
        this.outer = outer;
    }

    public void subscribeTotals(rx.observables.GroupedObservable group) {
        // toList waits for the whole group. concatMap sums the group into one Balance, a zero
        // total is dropped, the rest is formatted, and delivery stops once the fragment's view is
        // destroyed. Only the final builder runs on the main thread.
        group.toList().concatMap(new BalanceSumReducer(this)).filter(new NonZeroBalanceFilter(this)).map(new BalanceAmountFormatter(this)).compose(this.outer.outer.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AmountSummaryBuilder(this));
    }

    @Override
    public void call(Object value) {
        this.subscribeTotals((rx.observables.GroupedObservable)value);
    }
}
