/*
 * OnSubscribe that emits the result of DatabaseManager.getInstance once and completes. An
 * InterruptedException from that call becomes onError.
 */
package cache.wind.money.utils;

final class DatabaseInstanceEmitter implements rx.Observable.OnSubscribe {
    @Override
    public void call(Object o) {
        subscribe((rx.Subscriber) o);
    }

    public void subscribe(rx.Subscriber subscriber) {
        try {
            subscriber.onStart();
            subscriber.onNext(DatabaseManager.getInstance());
            subscriber.onCompleted();
        } catch (InterruptedException e) {
            subscriber.onError(e);
        }
    }
}
