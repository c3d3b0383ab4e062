/*
 * FileObserver that emits a File for each watched event whose name ends with "database.db", as
 * long as the subscriber is still subscribed.
 */
package cache.wind.money.utils;

import android.os.FileObserver;
import android.text.TextUtils;

import java.io.File;

class DatabaseFileObserver extends FileObserver {
    final rx.Subscriber emitter;
    final DatabaseFileWatcher owner;

    DatabaseFileObserver(DatabaseFileWatcher owner, String path, int mask, rx.Subscriber emitter) {
        super(path, mask);
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onEvent(int event, String path) {
        // An empty or null path is skipped. endsWith also drops companion files such as
        // "database.db-journal".
        if (!this.emitter.isUnsubscribed() && !TextUtils.isEmpty(path) && path.endsWith("database.db") && !this.emitter.isUnsubscribed()) {
            // FileObserver reports a path relative to the watched directory, so it is joined to
            // the owner's directory. For example, "database.db" under "/data/db" becomes
            // "/data/db/database.db".
            this.emitter.onNext(new File(this.owner.directory + File.separator + path));
        }
    }
}
