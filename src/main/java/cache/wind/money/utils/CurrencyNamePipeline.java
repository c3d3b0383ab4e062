package cache.wind.money.utils;

import java.util.List;

final class CurrencyNamePipeline implements Callback {
    final Callback callback;
    final com.trello.rxlifecycle.components.support.RxFragment lifecycle;

    CurrencyNamePipeline(com.trello.rxlifecycle.components.support.RxFragment lifecycle, Callback callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        publishNames((List) o);
    }

    public void publishNames(List list) {
        rx.Observable.from(list).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).filter(new SelectedNameFilter(this)).map(new CurrencyNameMapper(this)).compose(this.lifecycle.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CurrencyNameSubscriber(this));
    }
}
