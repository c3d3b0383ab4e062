package cache.wind.money.utils;

import java.io.File;

final class PathToFileFunc implements c.c.f {

    public File toFile(String path) {
        return new File(path);
    }

    @Override
    public Object a(Object o) {
        return toFile((String) o);
    }
}
