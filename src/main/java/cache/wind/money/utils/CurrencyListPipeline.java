/*
 * Callback that turns the raw currency list into a list in preset order and passes it to the
 * wrapped callback. CurrencyCodeFilter filters the elements, CurrencyCodeSorter collects and sorts
 * them by code, PresetCurrencyOrderer rearranges them, and CurrencyListSubscriber delivers the
 * result.
 */
package cache.wind.money.utils;

import java.util.List;

final class CurrencyListPipeline implements Callback {
    final Callback callback;
    final com.trello.rxlifecycle.components.support.RxFragment lifecycle;

    CurrencyListPipeline(com.trello.rxlifecycle.components.support.RxFragment lifecycle, Callback callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        publishCurrencies((List) o);
    }

    public void publishCurrencies(List list) {
        // Work runs on the computation scheduler. Binding to DESTROY_VIEW ends the stream when the
        // fragment's view is destroyed, and the final observeOn runs the callback on the main
        // thread. toSortedList emits one list, so the callback fires at most once.
        rx.Observable.from(list).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).filter(new CurrencyCodeFilter(this)).toSortedList(new CurrencyCodeSorter(this)).concatMap(new PresetCurrencyOrderer(this)).compose(this.lifecycle.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CurrencyListSubscriber(this));
    }
}
