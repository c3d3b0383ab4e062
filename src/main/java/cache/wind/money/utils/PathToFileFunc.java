/*
 * Rx map step that turns a path string into a File object; nothing is checked on disk.
 */
package cache.wind.money.utils;

import java.io.File;

final class PathToFileFunc implements rx.functions.Func1 {

    public File toFile(String path) {
        return new File(path);
    }

    @Override
    public Object call(Object o) {
        return toFile((String) o);
    }
}
