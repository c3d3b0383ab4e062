/*
 * Receives the balances loaded for one header's period and splits them by currency code on the
 * computation scheduler. Each group is passed to a BalanceGroupSubscriber that produces that
 * currency's total.
 */
package cache.wind.money.faces.adapters;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

class BalanceLoadCallback implements rx.functions.Action1 {
    final BalanceListAdapter outer;
    /**
     * The header position whose cached summary this load updates.
     */
    final int position;

    BalanceLoadCallback(BalanceListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void call(Object value) {
        this.onBalancesLoaded((List)value);
    }

    public void onBalancesLoaded(List balances) {
        // A null result leaves the header's existing summary untouched.
        if(balances != null) {
            // groups the loaded balances by currency code
            rx.Observable.from(balances).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).groupBy(new ListCurrencyCodeMapper(this)).compose(this.outer.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new BalanceGroupSubscriber(this));
        }

    }
}
