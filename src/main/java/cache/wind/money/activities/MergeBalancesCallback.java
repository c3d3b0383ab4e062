/*
 * Joins the batch captured at construction with the batch passed to call. It then runs the
 * aggregator over the combined list on the computation scheduler and hands its output to the
 * binder on the main thread.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

import java.util.ArrayList;
import java.util.List;

class MergeBalancesCallback implements rx.functions.Action1<List<Balance>> {

    private final List<Balance> balances;
    final LoadBalancesCallback parent;

    MergeBalancesCallback(final LoadBalancesCallback parent, final List<Balance> balances){
        this.parent = parent;
        this.balances = balances;
    }

    @Override
    public void call(final List<Balance> balances) {
        // A fresh list leaves both inputs untouched; a null or empty input adds nothing, so two
        // nulls yield an empty list.
        final List<Balance> all = new ArrayList<>();
        if(this.balances != null && !this.balances.isEmpty()){
            all.addAll(this.balances);
        }
        if(balances != null && !balances.isEmpty()){
            all.addAll(balances);
        }


        rx.Observable.create(
                new SavingsExchangeEditBalanceAggregator(MergeBalancesCallback.this, all)
        ).subscribeOn(
                rx.schedulers.Schedulers.computation()
        ).observeOn(
                rx.android.schedulers.AndroidSchedulers.mainThread()
        ).compose(
                parent.activity.bindUntilEvent(
                        com.trello.rxlifecycle.ActivityEvent.DESTROY
                )
        ).subscribe(
                new SavingsExchangeEditBalanceBinder(MergeBalancesCallback.this)
        );
    }
}
