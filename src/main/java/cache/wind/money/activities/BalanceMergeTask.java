/*
 * Receives the later balances from the second load and appends them after the earlier list
 * captured at construction; a null or empty list on either side is skipped. The combined list goes
 * to an aggregator that runs on the computation scheduler, and the result is delivered to a binder
 * on the main thread. The subscription is bound to the activity and ends when it is destroyed.
 */
package cache.wind.money.activities;

import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

class BalanceMergeTask implements rx.functions.Action1 {
    final BalancesLoadedCallback callback;

    final List balances;

    BalanceMergeTask(BalancesLoadedCallback callback, List balances) {
        this.callback = callback;
        this.balances = balances;
    }

    @Override
    public void call(Object o) {
        call((List) o);
    }

    public void call(List laterBalances) {
        // Order is earlier balances first, then later ones; for example, 2 earlier plus 3 later
        // give 5 entries with the 2 at the front.
        List merged = new ArrayList<>();
        if (!(this.balances == null || this.balances.isEmpty())) {
            merged.addAll(this.balances);
        }
        if (!(laterBalances == null || laterBalances.isEmpty())) {
            merged.addAll(laterBalances);
        }
        rx.Observable.create(new ExpenseExchangeEditBalanceAggregator(this, merged)).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(this.callback.activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ExpenseExchangeEditBalanceBinder(this));
    }
}
