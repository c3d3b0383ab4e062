/*
 * Callback adapter that runs a list of currencies through RxJava on computation threads, keeps
 * those that pass FragmentSelectedCurrencyFilter, maps them to codes, and delivers each code to
 * the wrapped callback on the main thread until the fragment's view is destroyed. The wrapped
 * callback may run once per matching currency, or never.
 */
package cache.wind.money.utils;

import java.util.List;

final class FragmentCurrencyCodePipeline implements Callback {
    final Callback callback;
    final com.trello.rxlifecycle.components.support.RxFragment lifecycle;

    FragmentCurrencyCodePipeline(com.trello.rxlifecycle.components.support.RxFragment lifecycle, Callback callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        publishCodes((List) o);
    }

    public void publishCodes(List list) {
        rx.Observable.from(list).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).filter(new FragmentSelectedCurrencyFilter(this)).map(new FragmentCurrencyCodeMapper(this)).compose(this.lifecycle.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FragmentCurrencyCodeSubscriber(this));
    }
}
