/*
 * FileFilter that accepts files whose name, not full path, ends with the given suffix, compared
 * case-sensitively.
 */
package cache.wind.money.utils;

import java.io.File;
import java.io.FileFilter;

final class SuffixFileFilter implements FileFilter {
    final String suffix;

    SuffixFileFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public boolean accept(File file) {
        return file.getName().endsWith(suffix);
    }
}
