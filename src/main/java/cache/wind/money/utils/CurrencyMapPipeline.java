/*
 * Callback that converts the currency list into a code-to-currency map on the computation
 * scheduler and hands the map to the wrapped callback. just(list) emits the whole list as one
 * item, so CurrencyListToMapMapper runs once and CurrencyMapSubscriber delivers a single map.
 */
package cache.wind.money.utils;

import java.util.List;

final class CurrencyMapPipeline implements Callback {
    final Callback callback;
    final com.trello.rxlifecycle.components.support.RxFragment lifecycle;

    CurrencyMapPipeline(com.trello.rxlifecycle.components.support.RxFragment lifecycle, Callback callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        publishCurrencyMap((List) o);
    }

    public void publishCurrencyMap(List list) {
        // The DESTROY_VIEW binding ends the stream when the fragment's view is destroyed, and the
        // last observeOn moves delivery to the main thread.
        rx.Observable.just(list).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).map(new CurrencyListToMapMapper(this)).compose(this.lifecycle.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CurrencyMapSubscriber(this));
    }
}
