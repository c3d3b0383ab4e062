/*
 * OnSubscribe that creates a zip4j ZipFile for the given path, emits it and completes, or reports
 * a ZipException through onError.
 */
package cache.wind.money.utils;

final class ZipArchiveSubscriber implements rx.Observable.OnSubscribe {
    final String path;

    ZipArchiveSubscriber(String path) {
        this.path = path;
    }

    @Override
    public void call(Object o) {
        openArchive((rx.Subscriber) o);
    }

    public void openArchive(rx.Subscriber subscriber) {
        try {
            // A new ZipFile is created per subscription, so each subscriber receives its own
            // instance.
            net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(path);
            subscriber.onNext(zipFile);
            subscriber.onCompleted();
        } catch (net.lingala.zip4j.exception.ZipException e) {
            subscriber.onError(e);
        }
    }
}
