package cache.wind.money.utils;

import android.os.FileObserver;
import android.text.TextUtils;

import java.io.File;

class DatabaseFileObserver extends FileObserver {
    final c.u emitter;
    final DatabaseFileWatcher owner;

    DatabaseFileObserver(DatabaseFileWatcher owner, String str, int i, c.u emitter) {
        super(str, i);
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onEvent(int i, String str) {
        if (!this.emitter.b() && !TextUtils.isEmpty(str) && str.endsWith("database.db") && !this.emitter.b()) {
            this.emitter.a_(new File(this.owner.directory + File.separator + str));
        }
    }
}
