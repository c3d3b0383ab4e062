/*
 * An RxJava Func1 that casts its argument to File and returns true only for an existing, readable
 * regular file.
 */
package cache.wind.money.utils;

import java.io.File;

final class FileCheckFunc implements rx.functions.Func1 {

    public Boolean isReadableFile(File file) {
        return file.exists() && file.isFile() && file.canRead();
    }

    @Override
    public Object call(Object o) {
        return isReadableFile((File) o);
    }
}
