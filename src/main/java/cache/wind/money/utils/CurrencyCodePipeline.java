/*
 * Callback that receives the full currency list, finds the code of each currency matching the
 * activity's country, and passes it to the wrapped callback. SelectedCurrencyFilter filters each
 * element, CurrencyCodeMapper maps it to its code, and CurrencyCodeSubscriber delivers it to
 * callback.
 */
package cache.wind.money.utils;

import java.util.List;

final class CurrencyCodePipeline implements Callback {
    final Callback callback;
    final com.trello.rxlifecycle.components.support.RxAppCompatActivity lifecycle;

    CurrencyCodePipeline(com.trello.rxlifecycle.components.support.RxAppCompatActivity lifecycle, Callback callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        publishCodes((List) o);
    }

    public void publishCodes(List list) {
        // Filtering and mapping run on the computation scheduler. The lifecycle binding ends the
        // stream when the activity is destroyed. The final observeOn puts the callback on the main
        // thread. If several currencies match the country, the callback fires once per match.
        rx.Observable.from(list).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).filter(new SelectedCurrencyFilter(this)).map(new CurrencyCodeMapper(this)).compose(this.lifecycle.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CurrencyCodeSubscriber(this));
    }
}
