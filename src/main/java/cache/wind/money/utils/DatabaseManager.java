package cache.wind.money.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cache.wind.money.R;
import cache.wind.money.daos.DaoMaster;
import cache.wind.money.daos.DaoSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class DatabaseManager {

    private static final Object LOCK = "LOCK";
    private static c.v initTask;

    static DatabaseManager instance;
    static boolean closed;

    static {
        a.a.a.c.k.a_3 = false;
        a.a.a.c.k.b = false;
    }

    private final DaoMaster daoMaster;
    private final DaoSession daoSession;

    DatabaseManager(Application application) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Can't perform file I/O operation on main thread.");
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        File backupFolder = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "." + application.getPackageName() + File.separator);
        String dbPath = prefs.getString("database-path", null);
        if (TextUtils.isEmpty(dbPath)) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (backupFolder.exists() && backupFolder.isFile()) {
                    deleteRecursively(backupFolder);
                }
                if (backupFolder.exists() || backupFolder.mkdir()) {
                    dbPath = (new File(backupFolder, "database.db")).getPath();
                } else {
                    dbPath = "database.db";
                }
            } else {
                dbPath = "database.db";
            }
            prefs.edit().putString("database-path", dbPath).apply();
        }
        if (isValidPath(dbPath)
                && (android.support.v4.b.a_2.a(application, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || android.support.v4.b.a_2.a(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            dbPath = "database.db";
        }
        File internalFolder = new File(getDatabaseDirectory(application));
        File backupFile = new File(backupFolder, "database.db");
        // Copy the internal database files out when the external folder is new, was reset or after a reopen
        if ((isValidPath(dbPath) && internalFolder.exists() && internalFolder.isDirectory() && (internalFolder.list().length > 0) && backupFolder.exists() &&
                backupFolder.isDirectory() && !backupFile.exists())
                || (!backupFolder.exists() && backupFolder.mkdir())
                || (backupFolder.exists() && backupFolder.isFile() && deleteRecursively(backupFolder) && backupFolder.mkdir())
                || ((backupFile.exists() && backupFile.isDirectory() && deleteRecursively(backupFile)))
                || closed) {
            copyFiles(internalFolder, backupFolder, "database.db");
        }
        if (isValidPath(dbPath)) {
            File backupFolderMarker = new File(backupFolder, application.getString(R.string.app_name) + ",important_folder,dont_move");
            if (!backupFolderMarker.exists()) {
                try {
                    backupFolderMarker.createNewFile();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            backupFolderMarker = new File(backupFolder, application.getString(R.string.app_name) + ",please_backup_all_files_when_in_need");
            if (!backupFolderMarker.exists()) {
                try {
                    backupFolderMarker.createNewFile();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            if (internalFolder.exists() && internalFolder.isFile()) {
                deleteRecursively(internalFolder);
            }
            if (internalFolder.exists() || internalFolder.mkdir()) {
                for (File file : internalFolder.listFiles(new DatabaseFileFilter(this))) {
                    deleteRecursively(file);
                }
                initTask = c.c_2.a(new DatabaseFileWatcher(backupFolder.getPath()))
                        .d(1L, TimeUnit.SECONDS)
                        .a(c.h.m.a(Executors.newSingleThreadExecutor()))
                        .a(new FileMover(this, internalFolder));
            } else {
                initTask = null;
            }
        } else {
            initTask = null;
        }
        daoMaster = new DaoMaster(new NoUpgradeOpenHelper(application, dbPath, null).getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    a.a.a.a_2 getAbstractDao(Class clazz) {
        return daoSession.getDao(clazz);
    }

    public static void notifyInitialized() {
        synchronized (LOCK) {
            LOCK.notifyAll();
        }
    }

    public static void init(Application application) {
        synchronized (LOCK) {
            if (instance == null) {
                c.c_2
                        .a(new CacheManagerSubscriber(application))
                        .b(c.h.m.c())
                        .a(c.h.m.b())
                        .a(new ServiceReadyNotifier());
            }
        }
    }

    public static void loadEntities(final com.trello.rxlifecycle.components.a.a_2 activity, Class clazz, ResultMapper mapper, FileConsumer consumer) {
        loadEntitiesFrom(activity, clazz, mapper, consumer);
    }

    public static void encryptDatabase(final com.trello.rxlifecycle.components.a.a_2 activity, String password, FileConsumer consumer) {
        encryptDatabaseFrom(activity, password, consumer);
    }

    public static void backupDatabase(final com.trello.rxlifecycle.components.a.a_2 activity, String backupFolderPath, String backupName, FileConsumer consumer, FileConsumer onError) {
        backupDatabaseFrom(activity, backupFolderPath, backupName, consumer, onError);
    }

    public static void loadEntities(
            final com.trello.rxlifecycle.components.a.c_2 fragment, Class clazz, ResultMapper mapper, FileConsumer consumer) {
        loadEntitiesFrom(fragment, clazz, mapper, consumer);
    }

    private static void copyFiles(File oldFolder, File newFolder, String dbName) {
        for (File file : oldFolder.listFiles(new SuffixFileFilter(dbName))) {
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                fis = new FileInputStream(file);
                fos = new FileOutputStream(new File(newFolder, file.getName()));

                byte[] buf = new byte[1024];
                int len;
                while ((len = fis.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }

            } catch (Exception e) {
                throw new RuntimeException(e);

            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e) {
                    com.b.a.d.b(e.getMessage());
                }
            }
        }
    }

    private static void loadEntitiesFrom(
            Object object, Class clazz, ResultMapper mapper, FileConsumer consumer) {
        Application application;
        c.o lifecycle;
        if (object instanceof com.trello.rxlifecycle.components.a.a_2) {
            application = ((com.trello.rxlifecycle.components.a.a_2) object).getApplication();
            lifecycle = ((com.trello.rxlifecycle.components.a.a_2) object).a(com.trello.rxlifecycle.a_2.DESTROY);
        } else if (object instanceof com.trello.rxlifecycle.components.a.c_2) {
            if (((com.trello.rxlifecycle.components.a.c_2) object).j() == null)
                return;
            application = ((com.trello.rxlifecycle.components.a.c_2) object).j().getApplication();
            lifecycle = ((com.trello.rxlifecycle.components.a.c_2) object).a(com.trello.rxlifecycle.b_2.DESTROY_VIEW);
        } else throw new RuntimeException("Class Error");

        c.c_2
                .a(new BackupEmitter())
                .b(c.h.m.c())
                .a(c.h.m.b())
                .d(new ClassFilteredLoader(clazz))
                .a(c.h.m.c())
                .d(mapper)
                .a(lifecycle)
                .a(c.h.m.b())
                .f(new DiskErrorRecoveryMapper(application))
                .a(c.h.m.b())
                .e(new ThrowableLogger())
                .a(c.a.b.a_2.a())
                .a(consumer);
    }

    private static void encryptDatabaseFrom(Object object, String password, FileConsumer consumer) {
        Context context;
        c.o lifecycle;
        if (object instanceof com.trello.rxlifecycle.components.a.a_2) {
            context = ((com.trello.rxlifecycle.components.a.a_2) object).getApplicationContext();
            lifecycle = ((com.trello.rxlifecycle.components.a.a_2) object).a(com.trello.rxlifecycle.a_2.DESTROY);
        } else if (object instanceof com.trello.rxlifecycle.components.a.c_2) {
            if (((com.trello.rxlifecycle.components.a.c_2) object).j() == null)
                return;
            context = ((com.trello.rxlifecycle.components.a.c_2) object).j().getApplicationContext();
            lifecycle = ((com.trello.rxlifecycle.components.a.c_2) object).a(com.trello.rxlifecycle.b_2.DESTROY_VIEW);
        } else throw new RuntimeException("Class Error");

        c.c_2
                .a(getDatabasePath(context))
                .b(c.h.m.c())
                .a(c.h.m.c())
                .b(new StorageReadyFunc(context))
                .d(new PathToFileFunc())
                .b(new FileCheckFunc())
                .d(new FileEncryptor(password))
                .a(lifecycle)
                .a(c.a.b.a_2.a())
                .a(consumer);
    }

    private static void backupDatabaseFrom(Object object, String backupFolderPath,
                                           String backupName, FileConsumer consumer, FileConsumer onError) {
        Application application;
        c.o lifecycle;
        if (object instanceof com.trello.rxlifecycle.components.a.a_2) {
            application = ((com.trello.rxlifecycle.components.a.a_2) object).getApplication();
            lifecycle = ((com.trello.rxlifecycle.components.a.a_2) object).a(com.trello.rxlifecycle.a_2.DESTROY);
        } else if (object instanceof com.trello.rxlifecycle.components.a.c_2) {
            if (((com.trello.rxlifecycle.components.a.c_2) object).j() == null)
                return;
            application = ((com.trello.rxlifecycle.components.a.c_2) object).j().getApplication();
            lifecycle = ((com.trello.rxlifecycle.components.a.c_2) object).a(com.trello.rxlifecycle.b_2.DESTROY_VIEW);
        } else throw new RuntimeException("Class Error");

        c.c_2
                .a(new ZipArchiveSubscriber(backupFolderPath))
                .b(c.h.m.c())
                .a(c.h.m.c())
                .b(new StoragePermissionChecker(application))
                .d(new BackupDatabaseFunc(application, backupName))
                .d(new MoveDatabaseFunc(application))
                .a(lifecycle)
                .a(c.a.b.a_2.a())
                .a(consumer, onError);
    }

    static void backupFile(File oldFile, File newFolder) {
        if (oldFile != null && oldFile.exists() && oldFile.isFile()) {

            File newFile = new File(newFolder, oldFile.getName() + "." + System.currentTimeMillis());

            InputStream fis = null;
            OutputStream fos = null;
            try {
                fis = new FileInputStream(oldFile);
                fos = new FileOutputStream(newFile);

                byte[] buf = new byte[1024];
                int len;
                while ((len = fis.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }

                // Replace the target only after the copy was written completely
                if (newFile.exists() && newFile.isFile()) {
                    File filePath = new File(newFile.getPath().substring(0, newFile.getPath().lastIndexOf(".")));
                    if (filePath.exists()) {
                        deleteRecursively(filePath);
                    }
                    newFile.renameTo(filePath);
                }

            } catch (Exception e) {
                throw new RuntimeException(e);

            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e) {
                    com.b.a.d.b(e.getMessage());
                }
            }
        }
    }

    static boolean deleteRecursively(File path) {
        if (path.isDirectory()) {
            for (File child : path.listFiles()) {
                deleteRecursively(child);
            }
        }
        return path.delete();
    }

    static boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && path.contains(File.separator);
    }

    static String getDatabasePath(Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("database-path", null);
    }

    static void closeAndReinitialize(Application application) throws InterruptedException {
        synchronized (LOCK) {
            if (!closed) {
                DatabaseManager manager = getInstance();
                manager.getDaoSession().clearAllCaches();
                manager.getDaoMaster().getDatabase().close();
                if (initTask != null) {
                    initTask.m_();
                    initTask = null;
                }
                instance = null;
                closed = true;
                init(application);
            } else {
                throw new RuntimeException("SQLiteDiskIOException/SQLiteException");
            }
        }
    }

    private static String getDatabaseDirectory(Context context) {
        return context.getFilesDir().getPath() + File.separator + "." + context.getPackageName() + File.separator;
    }

    private DaoMaster getDaoMaster() {
        return daoMaster;
    }

    static String getDatabaseFilePath(Context context) {
        return getDatabaseDirectory(context) + "database.db";
    }

    public DaoSession getDaoSession() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Can't perform SQLite database operation on main thread.");
        }
        return daoSession;
    }

    public static DatabaseManager getInstance() throws InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Can't perform SQLite database operation on main thread.");
        }
        synchronized (LOCK) {
            if (instance == null) {
                LOCK.wait();
                if (instance == null) {
                    throw new RuntimeException("Did not call init before use.");
                }
            }
        }
        return instance;
    }
}
