/*
 * Combines the start balances with the later ones found by the group query and sums them per
 * currency off the main thread. The result is then applied to the screen on the main thread.
 */
package cache.wind.money.activities;

import java.util.ArrayList;
import java.util.List;

class MergedBalanceConsumer implements rx.functions.Action1 {
    final DepositBalanceListConsumer parent;
    final List balances;

    MergedBalanceConsumer(DepositBalanceListConsumer parent, List balances) {
        this.parent = parent;
        this.balances = balances;
    }

    @Override
    public void call(Object o) {
        loadMergedBalances((List) o);
    }

    @SuppressWarnings("unchecked")
    public void loadMergedBalances(List laterBalances) {
        // Start balances come first and later ones after; a list that is null or empty is skipped.
        List allBalances = new ArrayList();
        if (balances != null && !balances.isEmpty()) {
            allBalances.addAll(balances);
        }
        if (laterBalances != null && !laterBalances.isEmpty()) {
            allBalances.addAll(laterBalances);
        }
        // Summing runs on the computation scheduler and views are touched only on the main thread.
        // The chain is bound to the activity's DESTROY event, so no result is delivered after the
        // screen is destroyed.
        rx.Observable.create(new BalanceAggregateOnSubscribe(this, allBalances)).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(this.parent.activity.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY)).subscribe(new DepositViewsInitializer(this));
    }
}
