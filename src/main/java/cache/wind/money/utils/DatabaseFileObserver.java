package cache.wind.money.utils;

import android.os.FileObserver;
import android.text.TextUtils;

import java.io.File;

class DatabaseFileObserver extends FileObserver {
    final rx.Subscriber emitter;
    final DatabaseFileWatcher owner;

    DatabaseFileObserver(DatabaseFileWatcher owner, String str, int i, rx.Subscriber emitter) {
        super(str, i);
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onEvent(int i, String str) {
        if (!this.emitter.isUnsubscribed() && !TextUtils.isEmpty(str) && str.endsWith("database.db") && !this.emitter.isUnsubscribed()) {
            this.emitter.onNext(new File(this.owner.directory + File.separator + str));
        }
    }
}
