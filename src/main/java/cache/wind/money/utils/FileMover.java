package cache.wind.money.utils;

import java.io.File;

class FileMover implements c.c.b_2 {
    final DatabaseManager owner;
    final File target;

    FileMover(DatabaseManager owner, File target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void a(Object o) {
        transfer((File) o);
    }

    public void transfer(File file) {
        DatabaseManager.moveFile(file, target);
    }
}
