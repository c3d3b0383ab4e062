/*
 * Takes a loaded list of balances and, on io threads, groups it by the key
 * DetailCurrencyCodeMapper gives, passing each group to GroupTotalsAction; the work is bound to
 * the adapter's fragment and stops at DESTROY_VIEW.
 */
package cache.wind.money.faces.adapters;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

class BalanceListConsumer implements rx.functions.Action1 {
    final DetailBalanceAdapter adapter;
    final int position;

    BalanceListConsumer(DetailBalanceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onBalancesLoaded(List balances) {
        // A null list is skipped, so nothing is grouped.
        if (balances != null) {
            Observable observable = Observable.from(balances).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            observable.groupBy(new DetailCurrencyCodeMapper(this)).compose(this.adapter.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new GroupTotalsAction(this));
        }
    }

    @Override
    public void call(Object value) {
        onBalancesLoaded((List) value);
    }
}
